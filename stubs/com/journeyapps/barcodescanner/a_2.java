/** Stand-in for the barcode scanner's capture manager (obfuscated name com.journeyapps.barcodescanner.a_2). */
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class a_2 {
    /** The capture screen. */
    public final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Closes the capture screen (called when scanning timed out). */
    public static void a(a_2 manager) {
        manager.activity.finish();
    }
}
