/*
 * Floating action button that shows and toggles whether one item is liked. A LikeController holds
 * the item, reads its state from the like manager and calls back onLikeStatusChanged, which sets
 * the icon, colours and enabled state. Clicks go to the controller's toggleLike. The controller
 * listens on the event bus only while the button is attached to a window, so store updates restyle
 * the button only then.
 */
package net.valremex.android.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.melnykov.fab.FloatingActionButton;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.follow.LikeState;

public class ItemLikeFloatingActionButton extends FloatingActionButton implements View.OnClickListener, LikeClickListener {
    private LikeController likeController;

    public ItemLikeFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.likeController = new LikeController(context, this);
        // The button is its own click listener, so every tap passes through onClick to the
        // controller.
        setOnClickListener(this);
    }

    private int resolveColor(int resId) {
        return getContext().getResources().getColor(resId);
    }

    public void setItem(Item item) {
        this.likeController.setItem(item);
    }

    @Override
    public void onLikeStatusChanged(Item item, LikeState state) {
        switch (state) {
            case LIKING:
                setEnabled(true);
                setImageResource(R.drawable.btn_float_like_on_liking);
                setColorNormal(resolveColor(R.color.key_primary));
                setColorPressed(resolveColor(R.color.key_primary_highlight));
                break;
            case NOT_LIKING:
                setEnabled(true);
                setImageResource(R.drawable.btn_float_like_on_not_liking);
                setColorNormal(resolveColor(R.color.white));
                setColorPressed(resolveColor(R.color.key_primary_highlight));
                break;
            case PROCESSING:
                // While processing, the button is disabled, so no second toggle can be sent before
                // the state settles. Normal and pressed colours are the same, so a press shows no
                // change.
                setEnabled(false);
                setImageResource(R.drawable.btn_float_like_on_liking);
                setColorNormal(resolveColor(R.color.key_primary_highlight));
                setColorPressed(resolveColor(R.color.key_primary_highlight));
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
