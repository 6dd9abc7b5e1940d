/*
 * Connects the swipe-to-refresh gesture to refreshBrands, which keeps content visible, clears the
 * loader and loads again.
 */
package net.valremex.android.presentation.activity.brand;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final BaseBrandListFragment fragment;

    RefreshListener(final BaseBrandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshBrands();
    }
}
