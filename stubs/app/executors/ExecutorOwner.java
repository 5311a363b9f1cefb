/**
 * Stand-in for Firebase's failure-reporting executor (invented name app.executors.ExecutorOwner):
 * its tasks report failures to it.
 */
package app.executors;

import android.util.Log;

public class ExecutorOwner {
    /** Reports a failure of one of its tasks. */
    public void reportFailure(Exception e) {
        Log.e("Executor", "Task failed", e);
    }

    /** Callback of a task. */
    public interface TaskCallback {
    }

    /** A task of this executor. */
    public class ExecutorTask implements TaskCallback {
        public final ExecutorOwner outer = ExecutorOwner.this;
    }
}
