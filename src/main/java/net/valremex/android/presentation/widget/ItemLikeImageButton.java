/*
 * Image button version of the like toggle. It passes its item to a LikeController, which reports
 * the like state back through onLikeStatusChanged, and forwards clicks to toggleLike. Event bus
 * registration follows attach and detach, so store updates refresh the icon only while the button
 * is in a window.
 */
package net.valremex.android.presentation.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.follow.LikeState;

public class ItemLikeImageButton extends ImageButton implements View.OnClickListener, LikeClickListener {
    private LikeController likeController;

    public ItemLikeImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.likeController = new LikeController(context, this);
        // The button handles its own clicks, so each tap reaches onClick and then the controller.
        setOnClickListener(this);
    }

    public void setItem(Item item) {
        this.likeController.setItem(item);
    }

    @Override
    public void onLikeStatusChanged(Item item, LikeState state) {
        switch (state) {
            case LIKING:
                setEnabled(true);
                // A transparent colour clears any gray left from PROCESSING.
                setBackgroundColor(Color.TRANSPARENT);
                setImageResource(R.drawable.btn_like_on_liking);
                break;
            case NOT_LIKING:
                setEnabled(true);
                setBackgroundColor(Color.TRANSPARENT);
                setImageResource(R.drawable.btn_like_on_not_liking);
                break;
            case PROCESSING:
                // During processing the button is disabled and shown on a gray background with the
                // not-liking icon, until a settled state arrives.
                setEnabled(false);
                setBackgroundResource(R.color.gray_secondary);
                setImageResource(R.drawable.btn_like_on_not_liking);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.likeController.register();
    }

    @Override
    public void onClick(View v) {
        this.likeController.toggleLike();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.likeController.unregister();
    }
}
