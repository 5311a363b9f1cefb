/** Stand-in for CameraX SynchronizedCaptureSessionBaseImpl (invented name app.dispatch.CaptureSessionBase): with no camera device, no session is ever opened. */
package app.dispatch;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A capture session. Opening one fails, as the stand-in camera has no device; closing answers
 * at once.
 */
public class CaptureSessionBase implements SessionFactory.SessionOperations {
    public final SessionTracker sessionTracker;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Handler handler;
    public volatile boolean closed;

    public CaptureSessionBase(SessionTracker sessionTracker, Executor executor, ScheduledExecutorService scheduler, Handler handler) {
        this.sessionTracker = sessionTracker;
        this.executor = executor;
        this.scheduler = scheduler;
        this.handler = handler;
    }

    /** Closes the sessions; there are none open, so the answer is an empty list at once. */
    @Override
    public ListenableFuture closeSessions(ArrayList sessions) {
        return u.b_2.Done.of(new ArrayList<>());
    }

    /** Fails: there is no camera device to open a session on. */
    @Override
    public ListenableFuture<Void> openSession(CameraDevice cameraDevice, app.session.SessionParams sessionParams, List<DeferrableSurface> surfaces) {
        return u.b_2.Done.failed(new IllegalStateException("No camera device to open a capture session on"));
    }

    /** Nothing is running, so there is nothing to stop. */
    @Override
    public boolean stop() {
        return false;
    }

    /** Marks the session closed. */
    public void onSessionClosed(CaptureSessionBase session) {
        session.closed = true;
    }
}
