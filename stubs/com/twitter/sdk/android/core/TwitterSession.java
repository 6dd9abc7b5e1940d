package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter SDK's user session: holds the OAuth token of the signed-in user.
 */
public class TwitterSession {

    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) {
        this.authToken = authToken;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }
}
