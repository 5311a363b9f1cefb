/** Stand-in for a CameraX image-processing session (invented name imaging.ImageProcessingSession): the reader, output surface and close listener that close together once. */
package imaging;

import android.view.Surface;

/**
 * Resources of one processing session, guarded by lock; closed is set once they are released.
 */
public class ImageProcessingSession {

    /** Image source of the session. */
    public interface Reader {
        void clearListener();

        void close();
    }

    /** Told once the session is closed. */
    public interface CloseListener {
        void onClosed();
    }

    public final Object lock = new Object();
    public boolean closed;
    public final Reader imageReader;
    public final Surface outputSurface;
    public final CloseListener closeListener;

    public ImageProcessingSession(Reader imageReader, Surface outputSurface, CloseListener closeListener) {
        this.imageReader = imageReader;
        this.outputSurface = outputSurface;
        this.closeListener = closeListener;
    }
}
