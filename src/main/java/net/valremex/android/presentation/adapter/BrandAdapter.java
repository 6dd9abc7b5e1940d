/*
 * Shows Brand entries in a RecyclerView. Each row is inflated from the brand item layout, and
 * ButterKnife injects its views into a ViewHolder. bind fills the name, the kana name and the
 * follow button from the Brand at that position. Row clicks go through BrandItemClickListener,
 * which reads the adapter's listener field at click time, so setListener works whether it is
 * called before or after rows exist.
 */
package net.valremex.android.presentation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.presentation.widget.BrandFollowButton;

public class BrandAdapter extends ItemListAdapter<Brand, BrandAdapter.ViewHolder> {

    /**
     * Null until setListener is called; taps are ignored while it is null.
     */
    OnBrandSelectedListener listener;
    public BrandAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it, since RecyclerView attaches rows itself.
        View view = getInflater().inflate(R.layout.list_item_brand, parent, false);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    public void setListener(OnBrandSelectedListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.brand_name)
        TextView mNameView;

        @InjectView(R.id.brand_name_kana)
        TextView mNameKanaView;

        @InjectView(R.id.brand_follow_button)
        BrandFollowButton mFollowButton;

        /**
         * The brand last bound to this row, which the click listener reports; it changes each time
         * the row is recycled and rebound.
         */
        Brand brand;

        BrandAdapter adapter;

        public ViewHolder(BrandAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.inject(this, view);
            view.setOnClickListener(new BrandItemClickListener(this, adapter));
        }

        public void bind(Brand brand) {
            this.brand = brand;
            mNameView.setText(brand.getName());
            mNameKanaView.setText(brand.getNameKana());
            // The follow button receives the same Brand, so its state follows the row on every
            // rebind.
            mFollowButton.setBrand(brand);
        }
    }
}
