/** Stand-in for androidx.camera.core.ImageProxy (CameraX): one camera frame. The camera stand-in produces none by itself. */
package androidx.camera.core;

import android.media.Image;

import java.nio.ByteBuffer;

/**
 * A frame from the camera; it must be closed once it has been read.
 */
public interface ImageProxy {

    /** Releases the frame. */
    void close();

    /** The frame's planes; a JPEG capture has one, holding the encoded picture. */
    PlaneProxy[] getPlanes();

    /** The media image behind the frame (getImage), or null. */
    Image g0();

    /** What is known about the frame (getImageInfo). */
    Info W();

    /** One plane of pixel data. */
    interface PlaneProxy {
        ByteBuffer getBuffer();
    }

    /** Metadata of a frame. */
    interface Info {
        /** The tags attached to the capture request (getTagBundle). */
        app.tags.TagStore a();

        /** Degrees the frame must be turned clockwise to be upright (getRotationDegrees). */
        int c();

        /** Same as c(). */
        default int getRotationDegrees() {
            return c();
        }
    }
}
