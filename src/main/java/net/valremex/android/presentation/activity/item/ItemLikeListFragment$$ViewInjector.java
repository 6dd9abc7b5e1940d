/*
 * Binds ItemLikeListFragment's views from a source by resource id and clears them again. inject
 * looks up each required view, casts it where the field's type is narrower than View, and assigns
 * it to the target. reset nulls the same five fields, so the target keeps no references to those
 * views.
 */
package net.valremex.android.presentation.activity.item;

import android.view.View;

import butterknife.ButterKnife.Finder;

import net.valremex.android.R;

public class ItemLikeListFragment$$ViewInjector<T extends ItemLikeListFragment> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each lookup names its field, so if a view is missing the failure says which field needed it.
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgressView'");
    target.mProgressView = view;
    view = finder.findRequiredView(source, R.id.error, "field 'mErrorView'");
    target.mErrorView = finder.castView(view, R.id.error, "field 'mErrorView'");
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.mEmptyView = view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.mProgressView = null;
    target.mErrorView = null;
    target.mEmptyView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
