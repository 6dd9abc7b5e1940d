/*
 * Forwards sign-up button clicks to the activity's onSignUpButtonClick. ButterKnife's
 * DebouncingOnClickListener drops a click that arrives too soon after a previous one.
 */
package net.valremex.android.presentation.activity.session.guest;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpButtonClickListener extends DebouncingOnClickListener {

    /**
     * Stored but not needed for forwarding the click.
     */
    final SignUpAsGuestActivity$$ViewInjector injector;
    final SignUpAsGuestActivity activity;

    SignUpButtonClickListener(SignUpAsGuestActivity$$ViewInjector injector, SignUpAsGuestActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSignUpButtonClick();
    }
}
