/*
 * Binds the six views of BaseBrandListFragment's layout to its fields by resource id, and clears
 * them again. inject looks up each id in source and fails through findRequiredView if a view is
 * absent. It casts where the field's type is narrower than View. reset nulls all six fields.
 */
package net.valremex.android.presentation.activity.brand;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class BaseBrandListFragment$$ViewInjector<T extends net.valremex.android.presentation.activity.brand.BaseBrandListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mProgressView and mContentView are plain View fields, so they need no cast. The other four
    // go through castView to their declared types.
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgressView'");
    target.mProgressView = view;
    view = finder.findRequiredView(source, R.id.error, "field 'mErrorView'");
    target.mErrorView = finder.castView(view, R.id.error, "field 'mErrorView'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContentView'");
    target.mContentView = view;
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.stub, "field 'mViewStub'");
    target.mViewStub = finder.castView(view, R.id.stub, "field 'mViewStub'");
  }

  /**
   * Must null every field that inject sets; a field bound but not reset keeps its view referenced.
   */
  @Override public void reset(T target) {
    target.mProgressView = null;
    target.mErrorView = null;
    target.mContentView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mViewStub = null;
  }
}
