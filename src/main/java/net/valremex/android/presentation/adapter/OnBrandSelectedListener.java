/*
 * Callback that BrandAdapter invokes with the Brand of a tapped row.
 */
package net.valremex.android.presentation.adapter;

import net.valremex.android.domain.entity.Brand;

public interface OnBrandSelectedListener {
    void onBrandSelected(Brand brand);
}
