/*
 * Error callback for the sign-up subscription. It casts the item to Throwable and clears
 * pendingRequest so onResume will not resubscribe. It then has the activity re-enable its button
 * and show the wrapped error.
 */
package net.valremex.android.presentation.activity.session;

import net.valremex.android.domain.error.DomainException;

class SignUpErrorHandler implements rx.functions.Action1 {

    final SignUpActivity activity;

    SignUpErrorHandler(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        onError((Throwable) o);
    }

    public void onError(final Throwable throwable) {
        activity.pendingRequest = null;
        activity.showError(DomainException.wrap(throwable));
    }
}
