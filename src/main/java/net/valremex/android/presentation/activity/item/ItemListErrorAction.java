/*
 * An Action1<Throwable> error callback: each throwable it receives goes unchanged to
 * ItemListFragment.showError, with no handling of its own.
 */
package net.valremex.android.presentation.activity.item;

import rx.functions.Action1;

class ItemListErrorAction implements Action1<Throwable> {

    final ItemListFragment fragment;

    ItemListErrorAction(final ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable throwable) {
        fragment.showError(throwable);
    }
}
