/*
 * Maps each pager position to its list fragment and tab title: 0 is all brands, 1 is recommended
 * and 2 is followed. FragmentPagerAdapter calls getItem when it needs a fragment for a position.
 * getPageTitle resolves the matching string through the stored context.
 */
package net.valremex.android.presentation.activity.brand;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import net.valremex.android.R;

class BrandPagerAdapter extends FragmentPagerAdapter {

    private final Context context;

    public BrandPagerAdapter(final Context context, final FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * Must stay in step with getItem() and with the count of 3 returned by getCount(). Any other
     * position throws IllegalArgumentException.
     */
    private int titleResId(int position) {
        switch (position) {
            case 0:
                return R.string.brand_tab_all;
            case 1:
                return R.string.brand_tab_recommends;
            case 2:
                return R.string.brand_tab_followings;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return AllBrandListFragment.newInstance();
            case 1:
                return RecommendBrandListFragment.newInstance();
            case 2:
                return FollowingBrandListFragment.newInstance();
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int getCount() {
        // Positions therefore run from 0 to 2.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Example: position 2 goes through titleResId to R.string.brand_tab_followings and returns
        // that string.
        return context.getString(titleResId(position));
    }
}
