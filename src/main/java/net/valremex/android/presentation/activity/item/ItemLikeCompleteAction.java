package net.valremex.android.presentation.activity.item;

import rx.functions.Action0;

/**
 * The last page is in: the load-more footer is hidden for good.
 */
class ItemLikeCompleteAction implements Action0 {

    final ItemLikeListFragment fragment;

    ItemLikeCompleteAction(final ItemLikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call() {
        fragment.hideLoadMoreProgress();
    }
}
