/*
 * Tracks capture sessions in three insertion-ordered sets guarded by one lock, and reacts to
 * camera device state changes. Getters return copies taken under the lock, so callers can iterate
 * without holding it. On disconnect or error, DeviceStateCallback first hands a snapshot of open
 * and configured sessions to the executor. It then clears every set and calls c() on each former
 * session. On close it does only the second step.
 */
package app.dispatch;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import app.executors.SerialExecutor;

public final class SessionTracker {

    public final Executor executor;

    /**
     * Guards all three sets. Java monitors are reentrant, so getAllSessions can call the other
     * getters while already holding it.
     */
    public final Object lock = new Object();

    public final LinkedHashSet configuredSessions;

    public final LinkedHashSet closingSessions;

    public final LinkedHashSet openSessions;

    public final DeviceStateCallback stateCallback;

    public SessionTracker(SerialExecutor serialExecutor) {
        this.executor = serialExecutor;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.configuredSessions = linkedHashSet;
        this.closingSessions = new LinkedHashSet();
        this.openSessions = new LinkedHashSet();
        this.stateCallback = new DeviceStateCallback();
    }

    /**
     * Adding a session that is already present has no effect, because the set ignores duplicates.
     */
    public final void addOpenSession(PendingRequestsAdapter session) {
        synchronized (this.lock) {
            this.openSessions.add(session);
        }
    }

    /**
     * Walks configured sessions, then open ones, and calls c() on each session that comes before
     * the given one, stopping when it is reached. If the session is not tracked, every tracked
     * session gets the call. It works on a snapshot, so no lock is held while c() runs.
     */
    public final void closeSessionsBefore(PendingRequestsAdapter session) {
        for (PendingRequestsAdapter other : (ArrayList<PendingRequestsAdapter>) getAllSessions()) {
            if (other == session) {
                return;
            }
            other.c();
        }
    }

    public final ArrayList getConfiguredSessions() {
        ArrayList arrayList;
        synchronized (this.lock) {
            arrayList = new ArrayList(this.configuredSessions);
        }
        return arrayList;
    }

    public final ArrayList getClosingSessions() {
        ArrayList arrayList;
        synchronized (this.lock) {
            arrayList = new ArrayList(this.closingSessions);
        }
        return arrayList;
    }

    public final ArrayList getOpenSessions() {
        ArrayList arrayList;
        synchronized (this.lock) {
            arrayList = new ArrayList(this.openSessions);
        }
        return arrayList;
    }

    /**
     * Closing sessions are not included, and a session present in both the configured and open
     * sets appears twice.
     */
    public final ArrayList getAllSessions() {
        ArrayList arrayList;
        synchronized (this.lock) {
            arrayList = new ArrayList();
            arrayList.addAll(getConfiguredSessions());
            arrayList.addAll(getOpenSessions());
        }
        return arrayList;
    }

    public final class DeviceStateCallback extends CameraDevice.StateCallback {
        public DeviceStateCallback() {
        }

        /**
         * The snapshot lists open sessions before configured ones, and the set keeps a session
         * that is in both only once. The work itself runs later on the tracker's executor.
         */
        public final void abortPendingSessions() {
            LinkedHashSet<PendingRequestsAdapter> linkedHashSet = new LinkedHashSet();
            synchronized (SessionTracker.this.lock) {
                linkedHashSet.addAll(SessionTracker.this.openSessions);
                linkedHashSet.addAll(SessionTracker.this.configuredSessions);
            }
            SessionTracker.this.executor.execute(new androidx.activity.SwitchTaskRunnable(linkedHashSet, 4));
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            // Must run before releaseSessions. That call empties the sets, so aborting afterwards
            // would pass an empty snapshot.
            abortPendingSessions();
            releaseSessions();
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            releaseSessions();
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int errorCode) {
            abortPendingSessions();
            releaseSessions();
        }

        /**
         * Copies and clears the sets under the lock, then calls c() on each former session after
         * the lock is released, so session code runs without the tracker's lock held. Closing
         * sessions are cleared but get no call, since getAllSessions leaves them out.
         */
        public final void releaseSessions() {
            ArrayList arrayList;
            synchronized (SessionTracker.this.lock) {
                arrayList = SessionTracker.this.getAllSessions();
                SessionTracker.this.openSessions.clear();
                SessionTracker.this.configuredSessions.clear();
                SessionTracker.this.closingSessions.clear();
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((PendingRequestsAdapter) it.next()).c();
            }
        }
    }
}
