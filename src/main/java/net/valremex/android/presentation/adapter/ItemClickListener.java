/*
 * Reports a tap on an item row to the adapter's OnItemClickListener with the bound Item and its
 * index from List.indexOf. That index belongs to the first equal element, or is -1 if the item is
 * no longer in the list.
 */
package net.valremex.android.presentation.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {

    final ItemAdapter.ViewHolder holder;
    final ItemAdapter adapter;

    ItemClickListener(ItemAdapter.ViewHolder holder, ItemAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onItemClick(holder.item, holder.adapter.indexOf(holder.item));
        }
    }
}
