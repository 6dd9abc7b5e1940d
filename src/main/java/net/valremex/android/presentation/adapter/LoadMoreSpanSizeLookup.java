/*
 * Lets a GridLayoutManager place the progress footer on a line of its own.
 */
package net.valremex.android.presentation.adapter;

import android.support.v7.widget.GridLayoutManager;

class LoadMoreSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final LoadMoreAdapter adapter;
    final int spanSize;

    LoadMoreSpanSizeLookup(LoadMoreAdapter adapter, int spanSize) {
        this.adapter = adapter;
        this.spanSize = spanSize;
    }

    // The progress footer spans the full row.
    @Override
    public int getSpanSize(int position) {
        // 1 is LoadMoreAdapter's progress type. With spanSize 2 and three items, positions 0 to 2
        // take one span each and position 3 takes two.
        return adapter.getItemViewType(position) == 1 ? spanSize : 1;
    }
}
