/** Stand-in for the barcode scanner's CameraInstance (invented name app.barcodecamera.CameraPreviewHolder): there is no camera device, so no preview frame comes. */
package app.barcodecamera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraPreviewHolder {
    /** True while the camera is open. */
    public volatile boolean cameraOpen;
    public final CameraThread cameraThread = new CameraThread();

    /** Asks for one preview frame for the request; with no camera device none is delivered. */
    public void requestPreviewFrame(PreviewRequest request) {
    }

    /** The thread camera work runs on. */
    public static class CameraThread {
        private ExecutorService executor;

        /** Runs the task on the camera thread. */
        public synchronized void enqueue(Runnable task) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            executor.execute(task);
        }
    }
}
