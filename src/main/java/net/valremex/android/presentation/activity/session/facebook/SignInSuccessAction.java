/*
 * Forwards a successful Facebook sign-in to the activity's onSignInSuccess, ignoring the Void
 * value.
 */
package net.valremex.android.presentation.activity.session.facebook;

class SignInSuccessAction implements rx.functions.Action1 {

    final SignInWithFacebookActivity activity;

    SignInSuccessAction(SignInWithFacebookActivity activity) {
        this.activity = activity;
    }

    public void onSignInSuccess(Void aVoid) {
        activity.onSignInSuccess();
    }

    @Override
    public void call(Object o) {
        // The cast always succeeds for a null Void value but throws ClassCastException for any
        // other object.
        onSignInSuccess((Void) o);
    }
}
