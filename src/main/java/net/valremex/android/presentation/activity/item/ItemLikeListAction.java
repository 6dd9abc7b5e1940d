package net.valremex.android.presentation.activity.item;

import java.util.List;

import net.valremex.android.domain.entity.Item;

import rx.functions.Action1;

/**
 * Passes each loaded page to the fragment on the main thread.
 */
class ItemLikeListAction implements Action1<List<Item>> {

    final ItemLikeListFragment fragment;

    ItemLikeListAction(final ItemLikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Item> items) {
        fragment.showItems(items);
    }
}
