/** Stand-in for com.google.mlkit.vision.common.InputImage (invented name frames.FrameImage): keeps the picture it is made from. */
package frames;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * An image to run recognition on: a bitmap or a media image, with its rotation.
 */
public class FrameImage {
    public final Bitmap bitmap;
    public final Image mediaImage;
    public final int rotationDegrees;

    protected FrameImage(Bitmap bitmap, Image mediaImage, int rotationDegrees) {
        this.bitmap = bitmap;
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    /** An image of the bitmap, upright. */
    public static FrameImage fromBitmap(Bitmap bitmap) {
        return new FrameImage(bitmap, null, 0);
    }
}
