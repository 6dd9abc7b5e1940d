package net.valremex.android.presentation.activity.item;

import android.support.v7.widget.GridLayoutManager;

import net.valremex.android.presentation.decoration.EndlessScrollListener;

/**
 * Asks the list model for the next page once the end of the grid is reached.
 */
class ItemListScrollListener extends EndlessScrollListener {

    final ItemListFragment fragment;

    ItemListScrollListener(final ItemListFragment fragment, final GridLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    protected void onLoadMore() {
        fragment.presenter.invalidate();
    }
}
