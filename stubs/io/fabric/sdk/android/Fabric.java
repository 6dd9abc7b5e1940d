package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric's kit loader: with() only keeps the kits; none of them needs starting here.
 */
public class Fabric {

    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
        }
        return singleton;
    }
}
