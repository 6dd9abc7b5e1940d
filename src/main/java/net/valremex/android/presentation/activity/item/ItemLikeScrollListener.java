package net.valremex.android.presentation.activity.item;

import android.support.v7.widget.GridLayoutManager;

import net.valremex.android.presentation.decoration.EndlessScrollListener;

/**
 * Asks the list model for the next page once the end of the grid is reached.
 */
class ItemLikeScrollListener extends EndlessScrollListener {

    final ItemLikeListFragment fragment;

    ItemLikeScrollListener(final ItemLikeListFragment fragment, final GridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    protected void onLoadMore() {
        fragment.favoriteManager.invalidate();
    }
}
