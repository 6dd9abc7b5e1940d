package net.valremex.android.presentation.activity.item;

import java.util.List;

import net.valremex.android.domain.entity.Item;

import rx.functions.Action1;

/**
 * Passes each loaded page to the fragment on the main thread.
 */
class ItemListAction implements Action1<List<Item>> {

    final ItemListFragment fragment;

    ItemListAction(final ItemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Item> items) {
        fragment.showItems(items);
    }
}
