/**
 * Stand-in for CameraX's direct executor (invented name executors.LatLngMapper): runs each task
 * on the calling thread.
 */
package executors;

import java.util.concurrent.Executor;

public final class LatLngMapper {
    private static final Executor DIRECT = Runnable::run;

    private LatLngMapper() {
    }

    public static Executor getExecutor() {
        return DIRECT;
    }
}
