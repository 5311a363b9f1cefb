/** Stand-in for the Flurry SDK crash-reporting switch task (obfuscated name com.flurry.sdk.a_2$e): does nothing. */
package com.flurry.sdk;

public class a_2$e implements Runnable {
    public a_2$e(boolean enabled) {
    }

    @Override
    public void run() {
    }
}
