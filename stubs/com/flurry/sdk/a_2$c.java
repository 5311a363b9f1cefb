/** Stand-in for the Flurry SDK module-registration task (obfuscated name com.flurry.sdk.a_2$c): does nothing. */
package com.flurry.sdk;

import android.content.Context;
import java.util.List;

public class a_2$c implements Runnable {
    public a_2$c(Context context, List<?> modules) {
    }

    @Override
    public void run() {
    }
}
