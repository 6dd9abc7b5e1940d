/*
 * Converts a page of likes into the page of items that the like list shows, acting as an Rx Func1
 * between loading and display.
 */
package net.valremex.android.presentation.activity.item;

import java.util.ArrayList;
import java.util.List;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemLike;

import rx.functions.Func1;

/**
 * Unwraps each like of a page into its item.
 */
class ItemLikeMapper implements Func1<List<ItemLike>, List<Item>> {

    final ItemLikeListFragment fragment;

    ItemLikeMapper(final ItemLikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<Item> call(List<ItemLike> itemLikes) {
        // A new list is built for each page, in the likes' order. An empty page yields an empty
        // list.
        List<Item> items = new ArrayList<>();
        for (ItemLike itemLike : itemLikes) {
            items.add(itemLike.getItem());
        }
        return items;
    }
}
