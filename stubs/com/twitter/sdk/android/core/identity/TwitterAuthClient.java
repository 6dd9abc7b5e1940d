package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Stand-in for the Twitter SDK's sign-in client: starts OAuthActivity for result and hands the
 * result to the callback given to authorize.
 */
public class TwitterAuthClient {

    private Callback<TwitterSession> callback;

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(activity, OAuthActivity.class), OAuthActivity.REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != OAuthActivity.REQUEST_CODE || callback == null) {
            return;
        }
        if (data != null && data.hasExtra(OAuthActivity.EXTRA_ERROR)) {
            callback.failure(new TwitterException(data.getStringExtra(OAuthActivity.EXTRA_ERROR)));
        } else if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra(OAuthActivity.EXTRA_TOKEN)) {
            TwitterAuthToken authToken = new TwitterAuthToken(
                    data.getStringExtra(OAuthActivity.EXTRA_TOKEN),
                    data.getStringExtra(OAuthActivity.EXTRA_TOKEN_SECRET));
            callback.success(new Result<>(new TwitterSession(authToken), null));
        } else {
            callback.failure(new TwitterException("Authorization failed, request was canceled."));
        }
    }
}
