package com.facebook;

/**
 * Stand-in for the Facebook SDK's result callback: one of the three methods runs per login.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
