/** Stand-in for CameraX SynchronizedCaptureSessionImpl (invented name app.dispatch.WorkaroundCaptureSession): a session set up for device quirks. */
package app.dispatch;

import android.os.Handler;

import app.camera.QuirkSet;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A capture session that honours the device's quirks; like its base it never opens.
 */
public class WorkaroundCaptureSession extends CaptureSessionBase {
    public final QuirkSet quirks;
    public final QuirkSet secondaryQuirks;

    public WorkaroundCaptureSession(Handler handler, SessionTracker sessionTracker, QuirkSet quirks, QuirkSet secondaryQuirks, Executor executor, ScheduledExecutorService scheduler) {
        super(sessionTracker, executor, scheduler, handler);
        this.quirks = quirks;
        this.secondaryQuirks = secondaryQuirks;
    }

    /** Ends a delayed close. */
    public static void finishClosing(WorkaroundCaptureSession session) {
        session.onSessionClosed(session);
    }
}
