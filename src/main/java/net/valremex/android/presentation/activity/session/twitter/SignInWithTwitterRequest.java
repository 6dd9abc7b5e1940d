/*
 * Supplies the sign-in Observable to LazyCache, built from the token and secret in the activity's
 * authToken field. That field must therefore be set before createSource runs.
 */
package net.valremex.android.presentation.activity.session.twitter;

import rx.Observable;

import net.valremex.android.domain.Interactors;
import net.valremex.android.presentation.model.LazyCache;

class SignInWithTwitterRequest extends LazyCache<Void> {

    final SignInWithTwitterActivity activity;

    SignInWithTwitterRequest(SignInWithTwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Observable<Void> createSource() {
        return Interactors.getAccountInteractor().signInWithTwitter(activity.authToken.token, activity.authToken.secret);
    }

}
