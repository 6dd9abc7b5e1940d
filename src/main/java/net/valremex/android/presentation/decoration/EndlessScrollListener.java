/*
 * Calls onLoadMore once the last item of a LinearLayoutManager list comes into view, then ignores
 * scrolling until the item count rises above the total recorded before. Because loading starts
 * true, the first count seen above zero is only recorded and does not trigger a load.
 */
package net.valremex.android.presentation.decoration;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private int previousTotal = 0;
    private boolean loading = true;

    private LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    protected abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        } else if ((totalItemCount - visibleItemCount) <= firstVisibleItem) {
            // The end has been reached: for example 20 items, 5 visible and first visible position
            // 15 gives 20 - 5 <= 15.
            loading = true;

            onLoadMore();
        }
    }
}
