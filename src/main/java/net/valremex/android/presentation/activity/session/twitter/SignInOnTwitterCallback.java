/*
 * Receives the outcome of the Twitter authorization started by SignInOnTwitterActivity. On failure
 * it shows the error and closes that activity. On success it hands the session's auth token to
 * SignInWithTwitterActivity and closes, so the authorization activity is left behind either way.
 */
package net.valremex.android.presentation.activity.session.twitter;

import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import net.valremex.android.presentation.activity.session.SignInMessages;

class SignInOnTwitterCallback extends Callback<TwitterSession> {

    final SignInOnTwitterActivity activity;

    SignInOnTwitterCallback(SignInOnTwitterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void failure(TwitterException exception) {
        SignInMessages.showThrowable(activity, exception);
        activity.finish();
    }

    @Override
    public void success(Result<TwitterSession> result) {
        final TwitterAuthToken authToken = result.data.getAuthToken();

        Intent intent = SignInWithTwitterActivity.newIntent(activity, authToken);
        activity.startActivity(intent);
        activity.finish();
    }

}
