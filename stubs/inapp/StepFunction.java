/** Stand-in for in-app-messaging/messaging continuation lambdas (invented name inapp.StepFunction). */
package inapp;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public class StepFunction implements Continuation {
    /** Result code for a delivery that fell back to binding to the service. */
    public static final int ERROR_FALLBACK_TO_BIND = 403;
    public final int kind;

    public StepFunction(int kind) {
        this.kind = kind;
    }

    /** Kind 18 answers the fallback-to-bind code; other kinds pass the task's result on. */
    @Override
    public Object then(Task task) {
        if (kind == 18) {
            return ERROR_FALLBACK_TO_BIND;
        }
        return task.getResult();
    }

    /** Passes the value on. */
    public Object apply(Object value) {
        return value;
    }
}
