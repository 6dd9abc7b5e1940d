/*
 * Binds the message text field of ErrorView and routes retry button clicks to onRetryButtonClick
 * through a debouncing listener. The retry button itself is not stored, so reset only clears the
 * message field.
 */
package net.valremex.android.presentation.widget;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class ErrorView$$ViewInjector<T extends ErrorView> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.error_message, "field 'mMessageView'");
        target.mMessageView = finder.castView(view, R.id.error_message, "field 'mMessageView'");
        view = finder.findRequiredView(source, R.id.error_retry_button, "method 'onRetryButtonClick'");
        view.setOnClickListener(new RetryClickListener(this, target));
    }

    @Override public void reset(T target) {
        target.mMessageView = null;
    }
}
