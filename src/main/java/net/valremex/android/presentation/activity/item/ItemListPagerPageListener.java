/*
 * Page-change listener for the item list pager that only reports selections. Each selected tab is
 * sent to AnalyticsTracker as a TAB event, labelled with the adapter's title for that position.
 */
package net.valremex.android.presentation.activity.item;

import android.support.v4.view.ViewPager;

import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;

/**
 * Reports each tab selection to analytics, labelled with that tab's title.
 */
class ItemListPagerPageListener implements ViewPager.OnPageChangeListener {

    final ItemListPagerActivity activity;

    ItemListPagerPageListener(ItemListPagerActivity activity) {
        this.activity = activity;
    }

    /**
     * The interface requires the scroll callbacks; nothing needs to happen in them.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        AnalyticsTracker.trackEvent(activity, EventAction.TAB, activity.pagerAdapter.getPageTitle(position).toString());
    }
}
