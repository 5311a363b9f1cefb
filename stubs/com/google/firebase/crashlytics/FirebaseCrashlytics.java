/** Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (not served): keeps nothing, logs at debug level. */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception: logged only. */
    public void recordException(Throwable t) {
        Log.d("CrashReport", "recorded exception", t);
    }
}
