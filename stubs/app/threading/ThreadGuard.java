/** Stand-in for CameraX's main-thread check (invented name app.threading.ThreadGuard). */
package app.threading;

import android.os.Looper;

public final class ThreadGuard {
    private ThreadGuard() {
    }

    /** Throws IllegalStateException when not called on the main thread. */
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
