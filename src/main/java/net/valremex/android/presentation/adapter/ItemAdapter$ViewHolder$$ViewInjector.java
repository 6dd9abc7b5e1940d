/*
 * Looks up the seven views of an item list row by id and assigns them to the fields of
 * ItemAdapter.ViewHolder using ButterKnife's Finder; reset clears them. ButterKnife.inject in the
 * holder's constructor reaches this injector, so every field is set before bind runs.
 */
package net.valremex.android.presentation.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.valremex.android.R;

public class ItemAdapter$ViewHolder$$ViewInjector<T extends ItemAdapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // Each lookup fails with the quoted field name if the id is absent from the row layout.
    // castView then types the view for its field, such as ImageView for mImageView or
    // ItemLikeImageButton for mLikeButton.
    target.mBrandNameView = finder.castView((View) finder.findRequiredView(source, R.id.item_brand_name, "field 'mBrandNameView'"), R.id.item_brand_name, "field 'mBrandNameView'");
    target.mPriceView = finder.castView((View) finder.findRequiredView(source, R.id.item_price, "field 'mPriceView'"), R.id.item_price, "field 'mPriceView'");
    target.mImageView = finder.castView((View) finder.findRequiredView(source, R.id.item_image, "field 'mImageView'"), R.id.item_image, "field 'mImageView'");
    target.mLikeButton = finder.castView((View) finder.findRequiredView(source, R.id.btn_like, "field 'mLikeButton'"), R.id.btn_like, "field 'mLikeButton'");
    target.mLabelNew = finder.castView((View) finder.findRequiredView(source, R.id.label_new, "field 'mLabelNew'"), R.id.label_new, "field 'mLabelNew'");
    target.mLabelSale = finder.castView((View) finder.findRequiredView(source, R.id.label_sale, "field 'mLabelSale'"), R.id.label_sale, "field 'mLabelSale'");
    target.mLabelSoldOut = finder.castView((View) finder.findRequiredView(source, R.id.label_sold_out, "field 'mLabelSoldOut'"), R.id.label_sold_out, "field 'mLabelSoldOut'");
  }

  /**
   * Drops all seven view references so the holder keeps none of the row's views.
   */
  @Override public void reset(T target) {
    target.mBrandNameView = null;
    target.mPriceView = null;
    target.mImageView = null;
    target.mLikeButton = null;
    target.mLabelNew = null;
    target.mLabelSale = null;
    target.mLabelSoldOut = null;
  }
}
