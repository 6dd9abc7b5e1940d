package com.twitter.sdk.android.core;

import retrofit.client.Response;

/**
 * Stand-in for the Twitter SDK's request result: the data, and the HTTP response if there was one.
 */
public class Result<T> {

    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
