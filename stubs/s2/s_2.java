/** Stand-in for a Play service-connection completion listener (obfuscated name s2.s_2): keeps what it was built with and ignores the completion. */
package s2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completion listener of a service request, chosen by kind.
 */
public final class s_2 implements OnCompleteListener {

    public final int kind;
    /** The service connection (a d8.p_2). */
    public final Object connection;
    public final TaskCompletionSource source;

    public s_2(int kind, Object connection, TaskCompletionSource source) {
        this.kind = kind;
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
    }
}
