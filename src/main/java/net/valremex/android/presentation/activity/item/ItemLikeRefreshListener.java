package net.valremex.android.presentation.activity.item;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe gesture; reloads from the first page while keeping the current content visible.
 */
class ItemLikeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final ItemLikeListFragment fragment;

    ItemLikeRefreshListener(final ItemLikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.restart();
    }
}
