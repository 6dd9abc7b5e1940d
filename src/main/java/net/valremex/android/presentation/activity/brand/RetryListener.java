/*
 * Connects the error view's retry button to retryLoad, which shows the loading view, clears the
 * loader and loads again.
 */
package net.valremex.android.presentation.activity.brand;

import net.valremex.android.presentation.widget.OnRetryListener;

class RetryListener implements OnRetryListener {

    final BaseBrandListFragment fragment;

    RetryListener(final BaseBrandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.retryLoad();
    }
}
