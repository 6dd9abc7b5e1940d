/*
 * Binds the three views of a brand list row to the fields of BrandAdapter.ViewHolder through
 * ButterKnife's Finder, and reset clears them again. ButterKnife.inject in the holder's
 * constructor reaches this injector, so the fields are set before bind uses them.
 */
package net.valremex.android.presentation.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.valremex.android.R;

public class BrandAdapter$ViewHolder$$ViewInjector<T extends BrandAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // findRequiredView fails, naming the quoted field, when the id is missing from the row layout;
    // castView then gives the view the field's type.
    target.mNameView = finder.castView((View) finder.findRequiredView(source, R.id.brand_name, "field 'mNameView'"), R.id.brand_name, "field 'mNameView'");
    target.mNameKanaView = finder.castView((View) finder.findRequiredView(source, R.id.brand_name_kana, "field 'mNameKanaView'"), R.id.brand_name_kana, "field 'mNameKanaView'");
    target.mFollowButton = finder.castView((View) finder.findRequiredView(source, R.id.brand_follow_button, "field 'mFollowButton'"), R.id.brand_follow_button, "field 'mFollowButton'");
  }

  /**
   * Nulls every field that inject set, so the holder no longer refers to the row's views.
   */
  @Override public void reset(T target) {
    target.mNameView = null;
    target.mNameKanaView = null;
    target.mFollowButton = null;
  }
}
