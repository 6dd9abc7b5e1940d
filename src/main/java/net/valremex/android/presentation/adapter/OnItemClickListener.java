/*
 * Callback that ItemAdapter invokes with the tapped Item and its list index.
 */
package net.valremex.android.presentation.adapter;

import net.valremex.android.domain.entity.Item;

public interface OnItemClickListener {
    void onItemClick(Item item, int position);
}
