/*
 * Handles a failed guest sign-up by clearing the pending task and showing the wrapped error on the
 * activity.
 */
package net.valremex.android.presentation.activity.session.guest;

import net.valremex.android.domain.error.DomainException;

class GuestSignUpErrorAction implements rx.functions.Action1 {

    final SignUpAsGuestActivity activity;

    GuestSignUpErrorAction(SignUpAsGuestActivity activity) {
        this.activity = activity;
    }

    public void onSignUpError(final Throwable throwable) {
        // Clearing the task stops onResume from subscribing to the failed request again.
        activity.signUpTask = null;
        activity.showError(DomainException.wrap(throwable));
    }

    @Override
    public void call(Object o) {
        onSignUpError((Throwable) o);
    }
}
