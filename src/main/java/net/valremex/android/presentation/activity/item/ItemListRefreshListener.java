package net.valremex.android.presentation.activity.item;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe gesture; reloads from the first page while keeping the current content visible.
 */
class ItemListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ItemListFragment fragment;

    ItemListRefreshListener(final ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.resetAndLoad();
    }
}
