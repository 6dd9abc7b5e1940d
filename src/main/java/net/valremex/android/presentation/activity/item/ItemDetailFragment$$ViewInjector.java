/*
 * Binds ItemDetailFragment's views and buttons for one inflated layout. inject looks up each
 * required view by id, casts it to the field's type, stores it in the target, and wires the source
 * and share buttons to click listeners. reset nulls the same fields afterwards.
 */
package net.valremex.android.presentation.activity.item;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class ItemDetailFragment$$ViewInjector<T extends ItemDetailFragment> implements ButterKnife.Injector<T> {
    @Override

    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        // findRequiredView fails when the id is absent from the source. The quoted description
        // names the field in that failure. castView casts to the declared field type, so a layout
        // whose view has a different class fails here too.
        target.mItemHeaderTitleView = finder.castView(finder.findRequiredView(source, R.id.item_header_title, "field 'mItemHeaderTitleView'"), R.id.item_header_title, "field 'mItemHeaderTitleView'");
        target.mItemHeaderPriceView = finder.castView(finder.findRequiredView(source, R.id.item_header_price, "field 'mItemHeaderPriceView'"), R.id.item_header_price, "field 'mItemHeaderPriceView'");
        target.mItemHeaderOriginalPriceView = finder.castView(finder.findRequiredView(source, R.id.item_header_original_price, "field 'mItemHeaderOriginalPriceView'"), R.id.item_header_original_price, "field 'mItemHeaderOriginalPriceView'");
        target.mItemHeaderDiscountPriceView = finder.castView(finder.findRequiredView(source, R.id.item_header_discount_price, "field 'mItemHeaderDiscountPriceView'"), R.id.item_header_discount_price, "field 'mItemHeaderDiscountPriceView'");
        target.mItemTitleView = finder.castView(finder.findRequiredView(source, R.id.item_title, "field 'mItemTitleView'"), R.id.item_title, "field 'mItemTitleView'");
        target.mItemPriceView = finder.castView(finder.findRequiredView(source, R.id.item_price, "field 'mItemPriceView'"), R.id.item_price, "field 'mItemPriceView'");
        target.mItemOriginalPriceView = finder.castView(finder.findRequiredView(source, R.id.item_original_price, "field 'mItemOriginalPriceView'"), R.id.item_original_price, "field 'mItemOriginalPriceView'");
        target.mItemDiscountPriceView = finder.castView(finder.findRequiredView(source, R.id.item_discount_price, "field 'mItemDiscountPriceView'"), R.id.item_discount_price, "field 'mItemDiscountPriceView'");
        target.mItemImagesView = finder.castView(finder.findRequiredView(source, R.id.item_images, "field 'mItemImagesView'"), R.id.item_images, "field 'mItemImagesView'");
        target.mItemDescriptionView = finder.castView(finder.findRequiredView(source, R.id.item_description, "field 'mItemDescriptionView'"), R.id.item_description, "field 'mItemDescriptionView'");
        target.mItemStocksStatusView = finder.castView(finder.findRequiredView(source, R.id.item_stocks_status, "field 'mItemStocksStatusView'"), R.id.item_stocks_status, "field 'mItemStocksStatusView'");
        target.mItemSourceNamesView = finder.castView(finder.findRequiredView(source, R.id.item_source_names, "field 'mItemSourceNamesView'"), R.id.item_source_names, "field 'mItemSourceNamesView'");
        target.mItemBrandNameView = finder.castView(finder.findRequiredView(source, R.id.item_brand_name, "field 'mItemBrandNameView'"), R.id.item_brand_name, "field 'mItemBrandNameView'");
        target.mItemBrandNameKanaView = finder.castView(finder.findRequiredView(source, R.id.item_brand_name_kana, "field 'mItemBrandNameKanaView'"), R.id.item_brand_name_kana, "field 'mItemBrandNameKanaView'");
        target.mItemBrandFollowButton = finder.castView(finder.findRequiredView(source, R.id.item_brand_follow_button, "field 'mItemBrandFollowButton'"), R.id.item_brand_follow_button, "field 'mItemBrandFollowButton'");
        target.mScrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'"), R.id.scroll_view, "field 'mScrollView'");
        // The like button is stored like the other fields; its id differs from the field name, so
        // the description carries the field name.
        target.mFloatingActionButton = finder.castView(finder.findRequiredView(source, R.id.btn_like, "field 'mFloatingActionButton'"), R.id.btn_like, "field 'mFloatingActionButton'");
        android.view.View view;
        // The source button's view is held in a local because it serves two purposes: it fills
        // mBtnSource, and it receives the listener that calls onSourceButtonClick.
        view = finder.findRequiredView(source, R.id.item_btn_source, "field 'mBtnSource' and method 'onSourceButtonClick'");
        target.mBtnSource = finder.castView(view, R.id.item_btn_source, "field 'mBtnSource'");
        // The listener gets both this injector and the target fragment to route the click.
        view.setOnClickListener(new ItemDetailSourceClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.item_btn_share, "method 'onShareButtonClick'")).setOnClickListener(new ItemDetailShareClickListener(this, target));
    }

    /**
     * reset clears every field assigned in inject, the source button included. The share button
     * has no field, so nothing needs clearing for it, and the listeners stay attached to their
     * views.
     */
    @Override
    public void reset(final T target) {
        target.mItemHeaderTitleView = null;
        target.mItemHeaderPriceView = null;
        target.mItemHeaderOriginalPriceView = null;
        target.mItemHeaderDiscountPriceView = null;
        target.mItemTitleView = null;
        target.mItemPriceView = null;
        target.mItemOriginalPriceView = null;
        target.mItemDiscountPriceView = null;
        target.mItemImagesView = null;
        target.mItemDescriptionView = null;
        target.mItemStocksStatusView = null;
        target.mItemSourceNamesView = null;
        target.mItemBrandNameView = null;
        target.mItemBrandNameKanaView = null;
        target.mItemBrandFollowButton = null;
        target.mScrollView = null;
        target.mFloatingActionButton = null;
        target.mBtnSource = null;
    }

}
