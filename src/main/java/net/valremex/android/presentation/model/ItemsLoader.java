/*
 * Loads pages of liked items through the catalog interactor, with page numbers starting at 1 and
 * the results cached by PagedLoader.
 */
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
    protected rx.Observable<TaggedValue<List<ItemLike>>> fetchPage(int currentPage) {

        return Interactors.getCatalogInteractor().loadLikedItemPage(currentPage);
    }
}
