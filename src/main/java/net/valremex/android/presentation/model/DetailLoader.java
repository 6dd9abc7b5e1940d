/*
 * Fetches pages of catalog search results for one ItemListCondition, while PagedLoader supplies
 * the page numbers and caching.
 */
package net.valremex.android.presentation.model;

import java.util.List;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemListCondition;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.entity.TaggedValue;

class DetailLoader extends PagedLoader<List<Item>> {

    final DetailModel owner;
    final ItemListCondition source;

    DetailLoader(DetailModel owner, ItemListCondition source) {

        this.owner = owner;
        this.source = source;
    }

    @Override
    protected rx.Observable<TaggedValue<List<Item>>> fetchPage(int currentPage) {

        // The gender preference is read again on every page request, so a change affects only the
        // pages fetched after it.
        KeyLabel keyLabel = Interactors.getUserPrefsInteractor().getGender();
        return Interactors.getCatalogInteractor().searchPage(source, currentPage, keyLabel);
    }
}
