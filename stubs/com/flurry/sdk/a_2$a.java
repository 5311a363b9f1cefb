/** Stand-in for a Flurry SDK start-up task (obfuscated name com.flurry.sdk.a_2$a): does nothing. */
package com.flurry.sdk;

public class a_2$a implements Runnable {
    @Override
    public void run() {
    }
}
