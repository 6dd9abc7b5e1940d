package net.valremex.android.presentation.activity.item;

import net.valremex.android.presentation.widget.OnRetryListener;

/**
 * Retry button on the error view; reloads from the first page behind the loading view.
 */
class ItemListRetryListener implements OnRetryListener {

    final ItemListFragment fragment;

    ItemListRetryListener(final ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetry() {
        fragment.retry();
    }
}
