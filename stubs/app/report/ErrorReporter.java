/** Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (invented name app.report.ErrorReporter): keeps nothing, logs at debug level. */
package app.report;

import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception: logged only. */
    public void report(Throwable t) {
        Log.d("CrashReport", "recorded exception", t);
    }
}
