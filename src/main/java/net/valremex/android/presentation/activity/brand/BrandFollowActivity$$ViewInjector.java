/*
 * Binds BrandFollowActivity's tab layout and pager to its fields by id, failing if either is
 * absent, and nulls both on reset.
 */
package net.valremex.android.presentation.activity.brand;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class BrandFollowActivity$$ViewInjector<T extends net.valremex.android.presentation.activity.brand.BrandFollowActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    // castView converts the found view to the field types TabLayout and ViewPager.
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
  }

  @Override public void reset(T target) {
    target.mTabLayout = null;
    target.mPager = null;
  }
}
