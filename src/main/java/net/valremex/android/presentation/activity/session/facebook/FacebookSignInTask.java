/*
 * Signs in with the Facebook access token held by the owning activity. It hands the resulting
 * observable to the LazyCache base class that it extends.
 */
package net.valremex.android.presentation.activity.session.facebook;

import net.valremex.android.domain.Interactors;
import net.valremex.android.presentation.model.LazyCache;

class FacebookSignInTask extends LazyCache<Void> {

    final SignInWithFacebookActivity activity;

    FacebookSignInTask(SignInWithFacebookActivity activity) {
        this.activity = activity;
    }

    @Override
    protected rx.Observable<Void> createSource() {
        // The token is read here rather than in the constructor, so the activity's accessToken
        // only has to be set by the time the source is created. A null accessToken at that point
        // throws NullPointerException.
        return Interactors.getAccountInteractor().signInWithFacebook(activity.accessToken.getToken());
    }
}
