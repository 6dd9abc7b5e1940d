package com.twitter.sdk.android.core;

/**
 * Stand-in for the Twitter SDK's callback: success or failure runs once per request.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
