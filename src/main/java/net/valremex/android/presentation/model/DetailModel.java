/*
 * List model over a DetailLoader for one search condition. Load returns the loader's replayed page
 * stream, invalidate asks for the next page, and reset drops the stream so the next load starts
 * again from page one.
 */
package net.valremex.android.presentation.model;

import java.util.List;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemListCondition;

public class DetailModel extends BaseListModel {

    private PagedLoader<List<Item>> loader;

    public DetailModel(ItemListCondition source) {
        this.loader = new DetailLoader(this, source);
    }

    @Override
    public rx.Observable<List<Item>> load() {
        return this.loader.get();
    }

    @Override
    public void invalidate() {
        this.loader.refresh();
    }

    public void reset() {
        this.loader.clear();
    }
}
