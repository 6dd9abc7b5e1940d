/*
 * Error handler for the Twitter sign-in request. It wraps any Throwable as a DomainException, then
 * either sends the user to sign-up or lets the activity show the error and close.
 */
package net.valremex.android.presentation.activity.session.twitter;

import rx.functions.Action1;

import net.valremex.android.domain.error.DomainException;
import net.valremex.android.domain.error.ErrorKind;

class SignInErrorAction implements Action1 {

    final SignInWithTwitterActivity activity;

    SignInErrorAction(SignInWithTwitterActivity activity) {
        this.activity = activity;
    }

    public void onError(Throwable throwable) {
        DomainException cause = DomainException.wrap(throwable);
        // An authentication error leads to the sign up process
        if (cause.getKind() == ErrorKind.AUTHENTICATION) {
            activity.goToSignUp();
        } else {
            activity.handleError(cause);
        }
    }

    @Override
    public void call(Object o) {
        // Rx delivers the error as an Object, so this cast routes it back into onError.
        onError((Throwable) o);
    }

}
