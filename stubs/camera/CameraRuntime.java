/** Stand-in for androidx.camera.core.CameraX (invented name camera.CameraRuntime): the camera runtime and the executor it works on. */
package camera;

import java.util.concurrent.Executor;

/**
 * The camera runtime. It finds no camera device; it only keeps its executor and whether its
 * start-up has run.
 */
public class CameraRuntime {
    public final Executor executor;
    /** True once the start-up task has run. */
    public volatile boolean initialized;

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }
}
