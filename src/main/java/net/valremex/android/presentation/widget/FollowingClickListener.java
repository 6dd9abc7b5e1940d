/*
 * Click listener for the following button. The debouncing base class drops rapid repeat taps, and
 * doClick calls onFollowingButtonClick, which unfollows the brand.
 */
package net.valremex.android.presentation.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowingClickListener extends DebouncingOnClickListener {
    final BrandFollowButton$$ViewInjector injector;
    final BrandFollowButton button;

    FollowingClickListener(BrandFollowButton$$ViewInjector injector, BrandFollowButton button) {
        super();
        this.injector = injector;
        this.button = button;
    }

    @Override
    public void doClick(View view) {
        button.onFollowingButtonClick();
    }
}
