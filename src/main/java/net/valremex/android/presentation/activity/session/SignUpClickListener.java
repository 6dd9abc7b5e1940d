/*
 * Forwards each debounced sign-up button click to SignUpActivity.onSignUpButtonClick, which
 * disables the button and starts validation.
 */
package net.valremex.android.presentation.activity.session;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignUpClickListener extends DebouncingOnClickListener {

    final SignUpActivity$$ViewInjector injector;
    final SignUpActivity activity;

    SignUpClickListener(SignUpActivity$$ViewInjector injector, SignUpActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSignUpButtonClick();
    }
}
