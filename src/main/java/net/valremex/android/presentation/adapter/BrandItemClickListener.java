/*
 * Forwards a tap on a brand row to the adapter's OnBrandSelectedListener, passing the Brand bound
 * to that holder at click time, and does nothing when no listener is set.
 */
package net.valremex.android.presentation.adapter;

import android.view.View;

class BrandItemClickListener implements View.OnClickListener {

    final BrandAdapter.ViewHolder holder;
    final BrandAdapter adapter;

    BrandItemClickListener(BrandAdapter.ViewHolder holder, BrandAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onBrandSelected(holder.brand);
        }
    }
}
