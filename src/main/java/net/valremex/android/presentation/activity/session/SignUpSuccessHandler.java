/*
 * Success callback for the sign-up subscription: it clears pendingRequest so onResume does not
 * resubscribe, then has the activity show its toast, open the launch screen and finish.
 */
package net.valremex.android.presentation.activity.session;

class SignUpSuccessHandler implements rx.functions.Action1 {

    final SignUpActivity activity;

    SignUpSuccessHandler(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onSuccess((Void) o);
    }

    public void onSuccess(final Void o) {
        activity.pendingRequest = null;
        activity.navigateToLaunch();
    }
}
