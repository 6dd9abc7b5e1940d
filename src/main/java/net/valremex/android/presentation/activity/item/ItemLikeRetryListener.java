package net.valremex.android.presentation.activity.item;

import net.valremex.android.presentation.widget.OnRetryListener;

/**
 * Retry button on the error view; reloads from the first page behind the loading view.
 */
class ItemLikeRetryListener implements OnRetryListener {

    final ItemLikeListFragment fragment;

    ItemLikeRetryListener(final ItemLikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.resetAndReload();
    }
}
