/*
 * Debounced click listener for the retry button of ErrorView. doClick forwards the tap to
 * onRetryButtonClick, which calls the registered OnRetryListener if one is set.
 */
package net.valremex.android.presentation.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
    final ErrorView$$ViewInjector injector;
    final ErrorView view;

    RetryClickListener(ErrorView$$ViewInjector injector, ErrorView view) {
        super();
        this.injector = injector;
        this.view = view;
    }

    @Override
    public void doClick(View clicked) {
        view.onRetryButtonClick();
    }
}
