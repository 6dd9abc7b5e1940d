/*
 * Holds one guest sign-up request. It supplies the account interactor's signUpAsGuest observable
 * for it as the LazyCache source.
 */
package net.valremex.android.presentation.activity.session.guest;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Article;
import net.valremex.android.presentation.model.LazyCache;

class GuestSignUpTask extends LazyCache<Void> {

    final SignUpAsGuestActivity activity;
    final Article request;

    GuestSignUpTask(SignUpAsGuestActivity activity, Article request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    protected rx.Observable<Void> createSource() {
        // The request object is captured when the task is made, so later spinner changes do not
        // alter a request already in flight.
        return Interactors.getAccountInteractor().signUpAsGuest(request);
    }
}
