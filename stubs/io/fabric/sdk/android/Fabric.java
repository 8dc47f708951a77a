package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric (not served here): remembers whether with() has started the kits.
 */
public class Fabric {

    private static volatile boolean initialized;

    public static void with(Context context, Kit... kits) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
