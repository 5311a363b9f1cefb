/** Stand-in for the CameraX start-up task (invented name camerainit.InitTask): marks the runtime started, as there are no devices to enumerate, and completes the start-up future. */
package camerainit;

import android.content.Context;

import concurrent.FutureAdapter;

import java.util.concurrent.Executor;

/**
 * Starts the camera runtime and tells the completer it is done.
 */
public class InitTask implements Runnable {
    public final camera.CameraRuntime runtime;
    public final Context context;
    public final Executor executor;
    public final FutureAdapter.CompleterCallback completer;
    /** elapsedRealtime when the start-up was asked for. */
    public final long startTimeMillis;
    public final int attempt;

    public InitTask(camera.CameraRuntime runtime, Context context, Executor executor, FutureAdapter.CompleterCallback completer, long startTimeMillis, int attempt) {
        this.runtime = runtime;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startTimeMillis = startTimeMillis;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        runtime.initialized = true;
        completer.set(null);
    }
}
