package net.valremex.android.presentation.activity.item;

import java.util.List;

import net.valremex.android.domain.entity.Item;

import rx.functions.Action1;

/**
 * Appends each loaded page to the detail pager, and moves to the tapped item once it is loaded.
 */
class ItemDetailPageListAction implements Action1<List<Item>> {

    final ItemDetailActivity activity;
    final int position;

    ItemDetailPageListAction(ItemDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void call(List<Item> items) {
        activity.pagerAdapter.addAll(items);
        // The activity creates the adapter but leaves it to the first page to set it.
        if (activity.mPager.getAdapter() == null) {
            activity.mPager.setAdapter(activity.pagerAdapter);
        }
        // The tapped item can sit on a later page; the pager moves only once that page is in.
        if (!activity.loaded && activity.pagerAdapter.getCount() > position) {
            activity.mPager.setCurrentItem(position);
            activity.loaded = true;
        }
    }
}
