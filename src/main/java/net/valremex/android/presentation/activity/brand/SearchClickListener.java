/*
 * Reports each click on the search field to analytics, with the click-search action and an empty
 * label. It does not touch the query itself.
 */
package net.valremex.android.presentation.activity.brand;

import android.view.View;

import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;

class SearchClickListener implements View.OnClickListener {

    final AllBrandListFragment fragment;

    SearchClickListener(final AllBrandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment's activity serves as the context the tracker needs.
        AnalyticsTracker.trackEvent(fragment.getActivity(), EventAction.CLICK_SEARCH, "");
    }
}
