/** Stand-in for the Flurry SDK session-start task (obfuscated name com.flurry.sdk.a_2$d): does nothing. */
package com.flurry.sdk;

import android.content.Context;

public class a_2$d implements Runnable {
    public a_2$d(Context context) {
    }

    @Override
    public void run() {
    }
}
