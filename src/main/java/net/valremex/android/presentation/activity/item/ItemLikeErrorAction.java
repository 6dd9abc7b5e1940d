/*
 * An Action1<Throwable> error callback: each throwable it receives goes unchanged to
 * ItemLikeListFragment.showError, with no handling of its own.
 */
package net.valremex.android.presentation.activity.item;

import rx.functions.Action1;

class ItemLikeErrorAction implements Action1<Throwable> {

    final ItemLikeListFragment fragment;

    ItemLikeErrorAction(final ItemLikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable throwable) {
        fragment.showError(throwable);
    }
}
