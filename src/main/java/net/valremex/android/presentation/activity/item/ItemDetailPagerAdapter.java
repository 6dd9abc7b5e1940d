/*
 * Backs the item detail pager. addAll appends a page of items and notifies the pager, getCount
 * reports the appended total, and getItem builds a fresh detail fragment for the item at the
 * requested position.
 */
package net.valremex.android.presentation.activity.item;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.valremex.android.domain.entity.Item;

/**
 * One detail page per loaded item. Pages are appended as the list model delivers them.
 */
class ItemDetailPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * This list only ever grows, so a position keeps pointing at the same item as later pages
     * arrive.
     */
    private final List<Item> items = new ArrayList<>();

    ItemDetailPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    void addAll(List<Item> page) {
        items.addAll(page);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return ItemDetailFragment.newInstance(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
