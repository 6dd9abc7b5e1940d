package net.valremex.android.presentation.activity.item;

import net.valremex.android.domain.entity.ItemListCondition;

/**
 * Pairs a tab title with the list condition shown under that tab.
 */
public class TitledItem {

    private String title;
    private ItemListCondition item;

    public TitledItem(final String title, final ItemListCondition item) {
        this.title = title;
        this.item = item;
    }

    public String getTitle() {
        return title;
    }

    public ItemListCondition getItem() {
        return item;
    }
}
