/*
 * Pairs a display title with an ItemListCondition; both are set once in the constructor and only
 * read afterwards, as the pager does for tab titles and page contents.
 */
package net.valremex.android.presentation.activity.item;

import net.valremex.android.domain.entity.ItemListCondition;

public class TitledItem {

    private String title;
    private ItemListCondition condition;

    public TitledItem(final String title, final ItemListCondition condition) {
        this.title = title;
        this.condition = condition;
    }

    public String getTitle() {
        return title;
    }

    public ItemListCondition getCondition() {
        return condition;
    }
}
