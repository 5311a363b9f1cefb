/** Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (obfuscated name a9.e_2): keeps nothing, logs at debug level. */
package a9;

import android.util.Log;

public class e_2 {
    private static final e_2 INSTANCE = new e_2();

    /** getInstance(). */
    public static e_2 a() {
        return INSTANCE;
    }

    /** recordException(Throwable): logged only. */
    public void b(Throwable t) {
        Log.d("CrashReport", "recorded exception", t);
    }
}
