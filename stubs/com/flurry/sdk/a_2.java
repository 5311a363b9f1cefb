/** Stand-in for the Flurry SDK entry point (obfuscated name com.flurry.sdk.a_2). */
package com.flurry.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    private static final g_2 QUEUE = new g_2();
    /** Set once the SDK is initialised. */
    public static final AtomicBoolean o = new AtomicBoolean(false);

    /** Returns the task queue. */
    public static g_2 k() {
        return QUEUE;
    }
}
