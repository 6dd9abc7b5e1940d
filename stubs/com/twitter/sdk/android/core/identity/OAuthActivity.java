package com.twitter.sdk.android.core.identity;

import android.app.Activity;

/**
 * Stand-in for the Twitter SDK's authorize screen. It shows nothing and waits; the result it is
 * finished with stands for what the user did on Twitter's screen: RESULT_OK with EXTRA_TOKEN and
 * EXTRA_TOKEN_SECRET is a granted sign-in; an EXTRA_ERROR message or a cancel is a failure.
 */
public class OAuthActivity extends Activity {

    /** Request code TwitterAuthClient starts this screen with. */
    public static final int REQUEST_CODE = 140;

    /** Result extra: the OAuth token. */
    public static final String EXTRA_TOKEN = "tk";

    /** Result extra: the OAuth token secret. */
    public static final String EXTRA_TOKEN_SECRET = "ts";

    /** Result extra: an error message. */
    public static final String EXTRA_ERROR = "error";
}
