/*
 * Forwards each click on the guest button to SignInActivity.onAsGuestButtonClick; the debouncing
 * base class filters rapid repeated taps before doClick runs.
 */
package net.valremex.android.presentation.activity.session;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuestClickListener extends DebouncingOnClickListener {

    final SignInActivity$$ViewInjector injector;
    final SignInActivity activity;

    GuestClickListener(SignInActivity$$ViewInjector injector, SignInActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onAsGuestButtonClick();
    }
}
