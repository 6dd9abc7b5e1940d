package net.valremex.android.presentation.model;

import java.util.List;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.ItemLike;
import net.valremex.android.domain.entity.TaggedValue;

class ItemsLoader extends PagedLoader<List<ItemLike>> {

    final CachedListModel owner;

    ItemsLoader(CachedListModel owner) {

        this.owner = owner;
    }

    @Override
    protected f.a_2<TaggedValue<List<ItemLike>>> fetchPage(int currentPage) {

        return Interactors.getCatalogInteractor().loadLikes(currentPage);
    }
}
