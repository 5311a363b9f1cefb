/** Stand-in for a CameraX analysis frame (invented name app.callback.CameraFrame): media image and its info. */
package app.callback;

import android.media.Image;

import androidx.camera.core.ImageProxy;

/**
 * A frame delivered to an analyzer, with its metadata in a public field. The camera stand-in
 * delivers none.
 */
public abstract class CameraFrame implements p.x0_2 {
    public final ImageProxy.Info imageInfo;

    protected CameraFrame(ImageProxy.Info imageInfo) {
        this.imageInfo = imageInfo;
    }

    /** The media image behind the frame, or null. */
    public Image getMediaImage() {
        return g0();
    }

    @Override
    public ImageProxy.Info W() {
        return imageInfo;
    }
}
