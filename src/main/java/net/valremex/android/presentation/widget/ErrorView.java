/*
 * Error panel that inflates a layout holding a message text and a retry button. Callers set the
 * message by resource id or by string and register an OnRetryListener that runs when retry is
 * tapped. All three constructors call initView, so inflation and binding happen however the view
 * is created.
 */
package net.valremex.android.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import net.valremex.android.R;

public class ErrorView extends RelativeLayout {
    private OnRetryListener retryListener;

    @InjectView(R.id.error_message)
    protected TextView mMessageView;

    public ErrorView(Context context) {
        super(context);
        initView();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Inflation must happen before injection, because mMessageView exists only inside the inflated
     * layout.
     */
    private void initView() {
        LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_error, this);
        ButterKnife.inject(this);
    }

    @OnClick(R.id.error_retry_button)
    public void onRetryButtonClick() {
        // With no listener set, a retry tap is ignored.
        if (retryListener != null) {
            retryListener.onRetry();
        }
    }

    public void setMessage(int resId) {
        mMessageView.setText(resId);
    }

    public void setMessage(String message) {
        mMessageView.setText(message);
    }

    public void setOnRetryButtonClickListener(OnRetryListener listener) {
        this.retryListener = listener;
    }
}
