/*
 * Reports each tab selection to analytics, labelled with that tab's title from the activity's
 * pager adapter. Scroll callbacks are ignored.
 */
package net.valremex.android.presentation.activity.brand;

import android.support.v4.view.ViewPager;

import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    final BrandFollowActivity activity;

    TabPageChangeListener(BrandFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example: selecting position 0 sends the brand_tab_all string. This relies on
        // pagerAdapter being set in onCreate before this listener is added.
        AnalyticsTracker.trackEvent(activity, EventAction.TAB, activity.pagerAdapter.getPageTitle(position).toString());
    }
}
