package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics crash-report kit: handed to Fabric.with at start, reports nothing.
 */
public class Crashlytics extends Kit {
}
