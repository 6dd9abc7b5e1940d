package net.valremex.android.presentation.model;

import java.util.ArrayList;
import java.util.List;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemLike;

class ItemMapper implements f.c.g_2<List<ItemLike>, List<Item>> {

    final CachedListModel owner;

    ItemMapper(CachedListModel owner) {

        this.owner = owner;
    }

    @Override
    public List<Item> a(List<ItemLike> itemLikes) {

        List<Item> models = new ArrayList<>();
        for (ItemLike itemLike : itemLikes) {
            models.add(itemLike.getItem());
        }

        return models;
    }
}
