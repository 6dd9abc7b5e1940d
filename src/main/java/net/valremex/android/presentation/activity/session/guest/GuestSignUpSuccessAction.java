/*
 * Handles a finished guest sign-up by clearing the pending task and moving on to the launch
 * screen.
 */
package net.valremex.android.presentation.activity.session.guest;

class GuestSignUpSuccessAction implements rx.functions.Action1 {

    final SignUpAsGuestActivity activity;

    GuestSignUpSuccessAction(SignUpAsGuestActivity activity) {
        this.activity = activity;
    }

    public void onSignUpSuccess(Void aVoid) {
        // Cleared first, so no later onResume subscribes to this completed request.
        activity.signUpTask = null;
        activity.navigateToLaunch();
    }

    @Override
    public void call(Object o) {
        onSignUpSuccess((Void) o);
    }
}
