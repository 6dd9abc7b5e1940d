/*
 * Connects the tutorial overlay's click to the detail activity. The debouncing base class calls
 * doClick once for each accepted tap, and doClick calls onTutorialClick without looking at the
 * clicked view.
 */
package net.valremex.android.presentation.activity.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap on the tutorial overlay to ItemDetailActivity.onTutorialClick.
 */
class ItemDetailTutorialClickListener extends DebouncingOnClickListener {
    final ItemDetailActivity$$ViewInjector injector;
    final ItemDetailActivity activity;

    ItemDetailTutorialClickListener(ItemDetailActivity$$ViewInjector injector, ItemDetailActivity activity) {
        super();
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View clicked) {
        activity.onTutorialClick();
    }
}
