/*
 * Connects the share button's click to the detail fragment. The debouncing base class calls
 * doClick once for each accepted tap, and doClick calls onShareButtonClick without looking at the
 * clicked view.
 */
package net.valremex.android.presentation.activity.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap on the share button to ItemDetailFragment.onShareButtonClick.
 */
class ItemDetailShareClickListener extends DebouncingOnClickListener {
    final ItemDetailFragment$$ViewInjector injector;
    final ItemDetailFragment fragment;

    ItemDetailShareClickListener(ItemDetailFragment$$ViewInjector injector, ItemDetailFragment fragment) {
        super();
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View clicked) {
        fragment.onShareButtonClick();
    }
}
