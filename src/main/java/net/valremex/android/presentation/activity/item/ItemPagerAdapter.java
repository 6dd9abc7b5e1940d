/*
 * Backs a view pager with one page per TitledItem, in list order. The page count comes from the
 * list size and each tab title from the item's title. Each page is an ItemListFragment built from
 * that item's condition and the same title.
 */
package net.valremex.android.presentation.activity.item;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

class ItemPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private List<TitledItem> items;

    public ItemPagerAdapter(
            final FragmentManager fragmentManager,
            final List<TitledItem> items
    ) {
        super(fragmentManager);
        this.items = items;
    }

    @Override
    public Fragment getItem(final int position) {
        return ItemListFragment.newInstance(items.get(position).getCondition(), getPageTitle(position).toString());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override public CharSequence getPageTitle(final int position) {
        return items.get(position).getTitle();
    }
}
