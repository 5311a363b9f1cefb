/*
 * Logs a failed task, passes the exception to a9.e_2.a().b, and prints its stack trace.
 */
package in.coral.met.activity;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

final class FailureLogListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception error) {
        Log.d("PermissionCheck", "failed");
        a9.e_2.a().b(error);
        error.printStackTrace();
    }
}
