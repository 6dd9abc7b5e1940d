/*
 * Maps each emitted page of liked entries to the items they wrap, keeping their order and building
 * a new list each time; an empty page gives an empty list.
 */
package net.valremex.android.presentation.model;

import java.util.ArrayList;
import java.util.List;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemLike;

class ItemMapper implements rx.functions.Func1<List<ItemLike>, List<Item>> {

    final CachedListModel owner;

    ItemMapper(CachedListModel owner) {

        this.owner = owner;
    }

    @Override
    public List<Item> call(List<ItemLike> itemLikes) {

        List<Item> models = new ArrayList<>();
        for (ItemLike itemLike : itemLikes) {
            models.add(itemLike.getItem());
        }

        return models;
    }
}
