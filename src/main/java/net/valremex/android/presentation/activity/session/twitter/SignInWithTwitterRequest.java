package net.valremex.android.presentation.activity.session.twitter;

import f.a_2;

import net.valremex.android.domain.Interactors;
import net.valremex.android.presentation.model.LazyCache;

class SignInWithTwitterRequest extends LazyCache<Void> {

    final SignInWithTwitterActivity activity;

    SignInWithTwitterRequest(SignInWithTwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected a_2<Void> createSource() {
        // Reads the activity's token when the source is created, so authToken must already be set
        // in onCreate.
        return Interactors.getAccountInteractor().signInWithTwitter(activity.authToken.b, activity.authToken.c);
    }

}
