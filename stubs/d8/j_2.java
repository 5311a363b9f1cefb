/**
 * Stand-in for a Play Core service request (obfuscated name d8.j_2). Without the Play Store
 * service the request cannot be made, so running it fails its task.
 */
package d8;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class j_2 implements Runnable {
    public final Object owner;
    public final TaskCompletionSource source;
    public final Object next;
    public final int kind;

    public j_2(Object owner, TaskCompletionSource source, Object next, int kind) {
        this.owner = owner;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        source.trySetException(new IllegalStateException("Play Store review service is not available"));
    }
}
