/*
 * Binds the pager activity's tab layout and view pager by id, casting each to its field type;
 * reset nulls both fields so the activity keeps no references to them.
 */
package net.valremex.android.presentation.activity.item;

import android.view.View;

import butterknife.ButterKnife.Finder;

import net.valremex.android.R;

public class ItemListPagerActivity$$ViewInjector<T extends ItemListPagerActivity> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.pager, "field 'mPager'");
  }

  @Override public void reset(T target) {
    target.mTabLayout = null;
    target.mPager = null;
  }
}
