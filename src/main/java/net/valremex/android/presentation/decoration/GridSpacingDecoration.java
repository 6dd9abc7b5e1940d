/*
 * Adds spacing to RecyclerView grid cells, taking the position modulo the span count as the column
 * and reading the left and right insets from opposite ends of one table.
 */
package net.valremex.android.presentation.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int[] offsets;
    private final int spanCount;
    private final int spacing;

    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;

        // split the spacing between neighbouring columns so every cell keeps the same width
        offsets = new int[this.spanCount];
        for (int i = 0; i < this.spanCount; i++) {
            offsets[i] = (i + 1) * spacing / this.spanCount;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int layoutPosition = parent.getChildLayoutPosition(view);
        int column = layoutPosition % spanCount;

        // With 3 spans and spacing 30 the table is 10, 20, 30: columns 0, 1 and 2 get left insets
        // 30, 20, 10 and right insets 10, 20, 30, so every cell loses 40 and each gap between
        // columns is 30.
        outRect.left = offsets[spanCount - column - 1];
        outRect.right = offsets[column];

        outRect.bottom = spacing;
    }
}
