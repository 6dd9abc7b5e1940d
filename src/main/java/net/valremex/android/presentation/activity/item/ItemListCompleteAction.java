package net.valremex.android.presentation.activity.item;

import rx.functions.Action0;

/**
 * The last page is in: the load-more footer is hidden for good.
 */
class ItemListCompleteAction implements Action0 {

    final ItemListFragment fragment;

    ItemListCompleteAction(final ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.hideLoadMoreProgress();
    }
}
