package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's entry point: the app only initializes it at start, and the
 * stand-in login needs no set-up.
 */
public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
