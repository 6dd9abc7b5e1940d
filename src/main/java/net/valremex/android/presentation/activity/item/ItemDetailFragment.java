/*
 * Renders one item's detail page. newInstance stores the Item under the "item" argument, and
 * onCreate unwraps it into the item field and turns on the options menu. onViewCreated then fills
 * the injected views with title, prices, description, stock names and status, brand, the follow
 * and like buttons, and the images from getImagesPage(5). The share menu entry and the share
 * button both go through shareItem. The source button either opens the only stock's link or shows
 * a dialog listing the stocks. onCreate runs before onViewCreated, so item is set when the views
 * are filled.
 */
package net.valremex.android.presentation.activity.item;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.melnykov.fab.ObservableScrollView;
import com.squareup.picasso.Picasso;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemImage;
import net.valremex.android.domain.entity.ImageSize;
import net.valremex.android.domain.entity.SourceKind;
import net.valremex.android.presentation.activity.BaseFragment;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.state.ShareHelper;
import net.valremex.android.presentation.widget.BrandFollowButton;
import net.valremex.android.presentation.widget.ItemLikeFloatingActionButton;

import org.parceler.Parcels;

/**
 * アイテム詳細フラグメント
 */
@Screen(id = R.layout.fragment_item_detail)
public class ItemDetailFragment extends BaseFragment {
    @InjectView(R.id.item_header_title)
    TextView mItemHeaderTitleView;

    @InjectView(R.id.item_header_price)
    TextView mItemHeaderPriceView;

    @InjectView(R.id.item_header_original_price)
    TextView mItemHeaderOriginalPriceView;

    @InjectView(R.id.item_header_discount_price)
    TextView mItemHeaderDiscountPriceView;

    @InjectView(R.id.item_title)
    TextView mItemTitleView;

    @InjectView(R.id.item_price)
    TextView mItemPriceView;

    @InjectView(R.id.item_original_price)
    TextView mItemOriginalPriceView;

    @InjectView(R.id.item_discount_price)
    TextView mItemDiscountPriceView;

    @InjectView(R.id.item_images)
    LinearLayout mItemImagesView;

    @InjectView(R.id.item_description)
    TextView mItemDescriptionView;

    @InjectView(R.id.item_stocks_status)
    TextView mItemStocksStatusView;

    @InjectView(R.id.item_source_names)
    TextView mItemSourceNamesView;

    @InjectView(R.id.item_brand_name)
    TextView mItemBrandNameView;

    @InjectView(R.id.item_brand_name_kana)
    TextView mItemBrandNameKanaView;

    @InjectView(R.id.item_brand_follow_button)
    BrandFollowButton mItemBrandFollowButton;

    @InjectView(R.id.scroll_view)
    ObservableScrollView mScrollView;

    @InjectView(R.id.btn_like)
    ItemLikeFloatingActionButton mFloatingActionButton;

    @InjectView(R.id.item_btn_source)
    Button mBtnSource;

    private Item item;

    /**
     * Opens the share flow for item, then records a SHARE event with the item's label.
     */
    private void shareItem() {
        ShareHelper.share(getActivity(), item);
        AnalyticsTracker.trackEvent(getActivity(), EventAction.SHARE, item.getLabel());
    }

    /**
     * EXISTS and NOT_EXISTS each get their own string; any other availability value falls to the
     * unknown-status string.
     */
    private String stockStatusText() {
        final String status;

        switch (item.getAvailability()) {
            case EXISTS:
                status = getString(R.string.item_stock_status_exists);
                break;
            case NOT_EXISTS:
                status = getString(R.string.item_stock_status_noexists);
                break;
            default:
                status = getString(R.string.item_stock_status_unknown);
                break;
        }

        return status;
    }

    public static ItemDetailFragment newInstance(Item item) {
        final ItemDetailFragment fragment = new ItemDetailFragment();
        final Bundle bundle = new Bundle();
        // The key "item" must match the one read in onCreate.
        bundle.putParcelable("item", Parcels.wrap(item));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // アクションバーにメニューを表示する
        setHasOptionsMenu(true);

        final Parcelable parcelable = getArguments().getParcelable("item");
        // The unwrapped item is kept for the fragment's lifetime and read by every view and click
        // method below.
        this.item = Parcels.unwrap(parcelable);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.item_detail, menu);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mItemHeaderTitleView.setText(item.getTitle());

        // Discounted items show the original price struck through next to the discounted price,
        // and the plain price view is hidden. This is done in both the header and the body blocks.
        // Otherwise only the plain price views get text.
        if (item.isDiscounted()) {
            mItemHeaderOriginalPriceView.setText(item.getOriginalPrice().toString());
            mItemHeaderDiscountPriceView.setText(item.getPrice().toString());
            // OR-ing the strike-through into the current flags keeps the flags already set on the
            // view.
            mItemHeaderOriginalPriceView.setPaintFlags(mItemHeaderOriginalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mItemHeaderPriceView.setVisibility(View.GONE);
            mItemOriginalPriceView.setText(item.getOriginalPrice().toString());
            mItemDiscountPriceView.setText(item.getPrice().toString());
            mItemOriginalPriceView.setPaintFlags(mItemOriginalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mItemPriceView.setVisibility(View.GONE);
        } else {
            mItemHeaderPriceView.setText(item.getPrice().toString());
            mItemPriceView.setText(item.getPrice().toString());
        }

        mItemTitleView.setText(item.getTitle());
        mItemDescriptionView.setText(item.getDescription());
        mItemSourceNamesView.setText(item.joinStockNames(" / "));
        mItemStocksStatusView.setText(stockStatusText());

        // This block runs after prices and status are filled, so it overwrites them. For a
        // discounted blog item, the header price view was set GONE above; it receives the blog
        // text but stays hidden.
        if (item.getSourceKind() == SourceKind.BLOG) {
            mItemHeaderPriceView.setText(R.string.item_blog);
            mItemPriceView.setText(R.string.item_blog);
            mItemStocksStatusView.setText("--");
            mBtnSource.setText(R.string.btn_jump_item_source_link_blog);
            // The source names become the brand name followed by the blog label, replacing the
            // joined stock names set earlier.
            mItemSourceNamesView.setText(item.getBrand().getName() + " " + getString(R.string.item_blog));
        }

        final Brand brand = item.getBrand();
        mItemBrandNameView.setText(brand.getName());
        mItemBrandNameKanaView.setText(brand.getNameKana());
        mItemBrandFollowButton.setBrand(brand);

        // Initialize FAB.
        mFloatingActionButton.setItem(item);

        // Add item images if it has images.
        final LayoutInflater inflater = getLayoutInflater(savedInstanceState);
        // Each image row is inflated with attachToRoot false so it takes the container's layout
        // params, then added explicitly. Picasso loads the large-size URL asynchronously and shows
        // the placeholder until it arrives.
        Iterable<ItemImage> images = this.item.getImagesPage(5);
        for (ItemImage image : images) {
            final View view1 = inflater.inflate(R.layout.list_item_item_image, mItemImagesView, false);
            mItemImagesView.addView(view1);
            final ImageView imageView = ButterKnife.findById(view1, R.id.item_image);
            Picasso.with(getActivity())
                    .load(image.getUrl(ImageSize.LARGE))
                    .placeholder(R.drawable.item_detail_image_placeholder)
                    .into(imageView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        boolean result;

        switch (menuItem.getItemId()) {
            // Sharing runs here, but the method returns false, so the selection is not reported as
            // handled.
            case R.id.menu_share: {
                shareItem();
                result = false;
                break;
            }
            default:
                // Other menu ids are left to the base implementation.
                result = super.onOptionsItemSelected(menuItem);
                break;
        }
        return result;
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item_btn_share)
    public void onShareButtonClick() {
        shareItem();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item_btn_source)
    public void onSourceButtonClick() {
        // Exactly one stock goes straight to that stock's link, after two analytics events
        // carrying its source name and its item URL. Any other count, for example three stocks or
        // none, opens ItemStockDialogFragment with the whole item instead.
        if (item.getStocks().size() == 1) {
            AnalyticsTracker.trackEvent(getActivity(), EventAction.REFER_EXTERNAL_LINK, item.getStocks().get(0).getSourceName());
            AnalyticsTracker.trackEvent(getActivity(), EventAction.REFER_EXTERNAL_LINK_URL,
                    item.getStocks().get(0).getItemUrl());
            ShareHelper.openUrl(getActivity(), item.getStocks().get(0));
        } else {
            ItemStockDialogFragment dialog = ItemStockDialogFragment.newInstance(this.item);
            // The dialog is tagged with its class's canonical name in the fragment manager.
            dialog.show(getFragmentManager(), dialog.getClass().getCanonicalName());
        }
    }

}
