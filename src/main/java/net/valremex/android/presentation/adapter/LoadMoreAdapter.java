/*
 * Adds one footer row holding a progress view after the items. getItemCount adds one, and getItem
 * returns null for that last position. getItemViewType maps null to the progress type, so
 * onCreateViewHolder builds a ProgressViewHolder for the footer and delegates every other row to
 * createItemViewHolder. setShowProgress only stores the flag; the footer shows or hides the next
 * time it is bound.
 */
package net.valremex.android.presentation.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.valremex.android.R;

public abstract class LoadMoreAdapter<T, VH extends RecyclerView.ViewHolder>
        extends ItemListAdapter<T, RecyclerView.ViewHolder> {

    /**
     * These are the values getItemViewType returns; LoadMoreSpanSizeLookup compares against 1
     * directly.
     */
    private final int itemViewType = 0;
    private final int progressViewType = 1;

    private boolean showProgress = true;

    public LoadMoreAdapter(Context context) {
        super(context);
    }

    abstract protected VH createItemViewHolder(ViewGroup parent);

    // The last position is the progress footer and has no item.
    @Override
    public T getItem(int position) {
        // With three items getItemCount is 4, so positions 0 to 2 return items and 3 returns null;
        // with no items, position 0 is the footer.
        return position < getItemCount() - 1 ? super.getItem(position) : null;
    }

    abstract protected void bindItem(VH holder, T item);

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public GridLayoutManager.SpanSizeLookup createSpanSizeLookup(int spanSize) {
        return new LoadMoreSpanSizeLookup(this, spanSize);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) != null ? itemViewType : progressViewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.setVisibility(showProgress ? View.VISIBLE : View.GONE);
        } else {
            // An unchecked cast: holders that are not ProgressViewHolder come from
            // createItemViewHolder and so are VH.
            bindItem((VH) holder, getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == progressViewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.include_more_progress, null);
            holder = new ProgressViewHolder(view);
        } else {
            holder = createItemViewHolder(parent);
        }
        return holder;
    }
}
