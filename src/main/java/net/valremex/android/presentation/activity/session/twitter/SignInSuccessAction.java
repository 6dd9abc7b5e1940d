/*
 * Success handler for the sign-in request. The emitted Void value is ignored, and the activity
 * moves on to the launch screen.
 */
package net.valremex.android.presentation.activity.session.twitter;

import rx.functions.Action1;

class SignInSuccessAction implements Action1 {

    final SignInWithTwitterActivity activity;

    SignInSuccessAction(SignInWithTwitterActivity activity) {
        this.activity = activity;
    }

    public void onSuccess(Void response) {
        activity.goToLaunch();
    }

    @Override
    public void call(Object o) {
        onSuccess((Void) o);
    }

}
