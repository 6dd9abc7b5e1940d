/*
 * Holds the footer's progress view so LoadMoreAdapter can show or hide it by setting the root
 * view's visibility on each bind.
 */
package net.valremex.android.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ProgressViewHolder extends RecyclerView.ViewHolder {

    private View view;

    public ProgressViewHolder(View view) {
        super(view);
        this.view = view;
    }

    public void setVisibility(int visibility) {
        view.setVisibility(visibility);
    }
}
