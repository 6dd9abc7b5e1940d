/*
 * Pages through liked items with an ItemsLoader and exposes them raw or mapped to their items.
 * Invalidate asks for the next page, and resetCache drops the cached stream so the next call
 * starts again from page one.
 */
package net.valremex.android.presentation.model;

import java.util.List;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemLike;

public class CachedListModel extends BaseListModel {

    private PagedLoader<List<ItemLike>> cache = new ItemsLoader(this);

    public rx.Observable<List<Item>> load() {
        return cache.get()
                .map(new ItemMapper(this));
    }

    public void invalidate() {
        cache.refresh();
    }

    public rx.Observable<List<ItemLike>> observeItems() {
        return cache.get();
    }

    public void resetCache() {
        cache.clear();
    }
}
