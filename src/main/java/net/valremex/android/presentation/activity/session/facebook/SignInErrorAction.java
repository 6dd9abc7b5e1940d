/*
 * Handles a failed Facebook sign-in. It wraps the throwable as a DomainException and then either
 * sends the user on to sign-up or shows the error, depending on the error kind.
 */
package net.valremex.android.presentation.activity.session.facebook;

import net.valremex.android.domain.error.DomainException;
import net.valremex.android.domain.error.ErrorKind;

class SignInErrorAction implements rx.functions.Action1 {

    final SignInWithFacebookActivity activity;

    SignInErrorAction(SignInWithFacebookActivity activity) {
        this.activity = activity;
    }

    public void onSignInError(final Throwable throwable) {
        final DomainException e = DomainException.wrap(throwable);
        // An authentication failure leads to sign-up instead of an error message
        if (e.getKind() == ErrorKind.AUTHENTICATION) {
            activity.navigateToSignUp();
        } else {
            activity.showError(e);
        }
    }

    @Override
    public void call(Object o) {
        // The raw Action1 type makes this an unchecked cast, so any non-Throwable value throws
        // ClassCastException here.
        onSignInError((Throwable) o);
    }
}
