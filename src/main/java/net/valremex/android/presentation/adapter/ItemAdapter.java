/*
 * Shows Item entries with the progress footer from LoadMoreAdapter. createItemViewHolder inflates
 * an item row, and bindItem hands the Item to the ViewHolder. bind sets the brand name, loads the
 * first image at medium size through Picasso with a placeholder and the adapter's rounded
 * transformation, and passes the item to the like button. It also sets the price text and colour
 * and the new, sale and sold-out labels. Taps reach the listener through ItemClickListener.
 */
package net.valremex.android.presentation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Availability;
import net.valremex.android.domain.entity.ImageSize;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.SourceKind;
import net.valremex.android.presentation.transform.RoundedTransformation;
import net.valremex.android.presentation.widget.ItemLikeImageButton;

public class ItemAdapter extends LoadMoreAdapter<Item, ItemAdapter.ViewHolder> {

    /**
     * Created once per adapter and reused by every row's image request.
     */
    RoundedTransformation roundedTransformation = new RoundedTransformation(2, 0);
    /**
     * Null until setListener is called; ItemClickListener then ignores taps.
     */
    OnItemClickListener listener;

    public ItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup parent) {
        return createViewHolder(parent);
    }

    @Override
    protected void bindItem(ViewHolder holder, Item item) {
        holder.bind(item);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Backs createItemViewHolder. The parent supplies layout params, but the row is not attached
     * here.
     */
    protected ViewHolder createViewHolder(ViewGroup parent) {
        View view = getInflater().inflate(R.layout.list_item_item, parent, false);
        return new ViewHolder(this, view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.item_brand_name)
        TextView mBrandNameView;

        @InjectView(R.id.item_price)
        TextView mPriceView;

        @InjectView(R.id.item_image)
        ImageView mImageView;

        @InjectView(R.id.btn_like)
        ItemLikeImageButton mLikeButton;

        @InjectView(R.id.label_new)
        TextView mLabelNew;

        @InjectView(R.id.label_sale)
        TextView mLabelSale;

        @InjectView(R.id.label_sold_out)
        TextView mLabelSoldOut;

        /**
         * The item last bound; ItemClickListener reports it and looks up its index.
         */
        Item item;

        ItemAdapter adapter;

        public ViewHolder(ItemAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.inject(this, view);
            view.setOnClickListener(new ItemClickListener(this, adapter));
        }

        public void bind(Item item) {
            this.item = item;
            mBrandNameView.setText(item.getBrand().getName());

            // Uses the adapter's Context. The placeholder drawable shows until the medium-size
            // image loads, and the loaded image is rounded before display.
            Picasso.with(adapter.getContext())
                    .load(item.getFirstImage().getUrl(ImageSize.MEDIUM))
                    .placeholder(R.drawable.item_list_image_placeholder)
                    .transform(adapter.roundedTransformation)
                    .into(mImageView);

            mLikeButton.setItem(item);

            SourceKind sourceKind = item.getSourceKind();

            // The sold-out label is shown only for non-existing items that are not blog or kollection entries.
            if (item.getAvailability() != Availability.NOT_EXISTS
                    || sourceKind == SourceKind.BLOG
                    || sourceKind == SourceKind.KOLLECTION) {
                // GONE also removes the label's space, unlike the INVISIBLE used for the sale and
                // new labels.
                mLabelSoldOut.setVisibility(View.GONE);
            } else {
                mLabelSoldOut.setVisibility(View.VISIBLE);
            }

            // Both branches set the sale label, the price text and the colour, so a recycled row
            // never keeps the previous item's sale label or red price. Only the label and colour
            // differ between them.
            if (!item.isDiscounted()) {
                mLabelSale.setVisibility(View.INVISIBLE);
                mPriceView.setText(item.getPrice().toString());
                mPriceView.setTextColor(Color.BLACK);
            } else {
                mLabelSale.setVisibility(View.VISIBLE);
                mPriceView.setText(item.getPrice().toString());
                int red = adapter.getContext().getResources().getColor(R.color.red);
                mPriceView.setTextColor(red);
            }

            // Runs after the price branch, so a blog entry shows the blog string in place of the
            // price but keeps the colour and sale label chosen above.
            if (sourceKind == SourceKind.BLOG) {
                mPriceView.setText(R.string.item_blog);
            }

            // INVISIBLE keeps the label's space, so rows lay out the same whether or not the item
            // is new.
            mLabelNew.setVisibility(item.isNewItem() ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
