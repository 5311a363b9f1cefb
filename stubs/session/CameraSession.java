/** Stand-in for a FirebaseUI pending sign-in request record (invented name session.CameraSession): the request task and when it was made. */
package session;

import com.google.android.gms.tasks.Task;

/**
 * A pending request and its creation time.
 */
public class CameraSession {

    /** Creation time, milliseconds since the epoch. */
    public final long createdAt;
    /** The pending request; null when none. */
    public final Task task;

    public CameraSession(Task task) {
        this(task, System.currentTimeMillis());
    }

    public CameraSession(Task task, long createdAt) {
        this.task = task;
        this.createdAt = createdAt;
    }
}
