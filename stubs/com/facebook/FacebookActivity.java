package com.facebook;

import android.app.Activity;

/**
 * Stand-in for the Facebook SDK's login screen. It shows nothing and waits; the result it is
 * finished with stands for what the user did on Facebook's screen:
 * RESULT_OK with EXTRA_TOKEN is a granted login, an EXTRA_ERROR message is an error, and
 * RESULT_CANCELED without one is a cancel.
 */
public class FacebookActivity extends Activity {

    /** Request code LoginManager starts this screen with. */
    public static final int REQUEST_CODE = 0xface;

    /** Result extra: the granted access token string. */
    public static final String EXTRA_TOKEN = "com.facebook.FacebookActivity.token";

    /** Result extra: an error message. */
    public static final String EXTRA_ERROR = "com.facebook.FacebookActivity.error";

    /** Request extra: the asked read permissions (ArrayList of String). */
    public static final String EXTRA_PERMISSIONS = "com.facebook.FacebookActivity.permissions";
}
