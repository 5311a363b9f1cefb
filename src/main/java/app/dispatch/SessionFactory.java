/*
 * Picks which capture session implementation the camera layer uses, based on device quirks.
 * SessionBuilder collects the handler, tracker, two quirk sets and executors, and its constructor
 * decides once whether any quirk calls for the workaround session. build then wraps either a
 * WorkaroundCaptureSession or a CaptureSessionBase in a SessionFactory, which exposes it through
 * SessionOperations.
 */
package app.dispatch;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.camera.QuirkSet;
import com.google.common.util.concurrent.ListenableFuture;
import app.core.CloseWorkaround;
import app.executors.HandlerScheduler;
import app.executors.SerialExecutor;
import app.quirks.DeferredCloseQuirk;
import app.quirks.RequestOrderQuirk;
import app.quirks.SessionResetQuirk;
import app.quirks.SessionRetryQuirk;
import app.session.SessionParams;

public final class SessionFactory {

    /**
     * Holds the chosen session. The assignment shows that CaptureSessionBase, and through it
     * WorkaroundCaptureSession, implements SessionOperations.
     */
    public final SessionOperations implementation;

    public SessionFactory(CaptureSessionBase captureSession) {
        this.implementation = captureSession;
    }

    public static final class SessionBuilder {
        public final Executor executor;
        public final ScheduledExecutorService scheduler;
        public final Handler handler;
        public final SessionTracker sessionTracker;
        public final QuirkSet quirks;
        public final QuirkSet secondaryQuirks;
        /**
         * Fixed at construction, so every build call from this builder makes the same choice of
         * session type.
         */
        public final boolean needsSynchronizedSession;

        public SessionBuilder(Handler handler, SessionTracker tracker, QuirkSet quirkSet, QuirkSet secondaryQuirkSet, SerialExecutor serialExecutor, HandlerScheduler handlerScheduler) {
            this.executor = serialExecutor;
            this.scheduler = handlerScheduler;
            this.handler = handler;
            this.sessionTracker = tracker;
            this.quirks = quirkSet;
            this.secondaryQuirks = secondaryQuirkSet;
            // All three quirk lookups are always made.
            boolean hasSessionQuirk = secondaryQuirkSet.contains(SessionRetryQuirk.class) | quirkSet.contains(DeferredCloseQuirk.class) | quirkSet.contains(RequestOrderQuirk.class);
            // Checks the secondary set for retry and reset quirks, and the primary set for
            // deferred close, request order and the close workaround. Once hasSessionQuirk is
            // true, the remaining checks short-circuit.
            this.needsSynchronizedSession = hasSessionQuirk || new CloseWorkaround(quirkSet).required || ((SessionResetQuirk) secondaryQuirkSet.get(SessionResetQuirk.class)) != null;
        }

        public final SessionFactory build() {
            CaptureSessionBase captureSession;
            // Each call builds a new session object. Only the workaround session receives the
            // quirk sets; the base session gets just the tracker, executor, scheduler and handler.
            if (this.needsSynchronizedSession) {
                QuirkSet quirkSet = this.quirks;
                QuirkSet secondaryQuirkSet = this.secondaryQuirks;
                SessionTracker sessionTracker = this.sessionTracker;
                Executor executor = this.executor;
                ScheduledExecutorService scheduledExecutorService = this.scheduler;
                Handler handler = this.handler;
                captureSession = new WorkaroundCaptureSession(handler, sessionTracker, quirkSet, secondaryQuirkSet, executor, scheduledExecutorService);
            } else {
                SessionTracker sessionTracker2 = this.sessionTracker;
                Executor executor2 = this.executor;
                ScheduledExecutorService scheduledExecutorService2 = this.scheduler;
                Handler handler2 = this.handler;
                captureSession = new CaptureSessionBase(sessionTracker2, executor2, scheduledExecutorService2, handler2);
            }
            return new SessionFactory(captureSession);
        }
    }

    /**
     * Opening a session takes a device, its parameters and its surfaces. Opening and closing
     * report completion through futures, and stop returns a boolean.
     */
    public interface SessionOperations {
        ListenableFuture closeSessions(ArrayList arrayList);

        ListenableFuture<Void> openSession(CameraDevice cameraDevice, SessionParams sessionParams, List<DeferrableSurface> surfaces);

        boolean stop();
    }
}
