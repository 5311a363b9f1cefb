/** Stand-in for com.google.mlkit.vision.common.InputImage (obfuscated name qb.a_2): a(bitmap) is fromBitmap, b(image, rotation) fromMediaImage. */
package qb;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * An image to run recognition on.
 */
public class a_2 extends frames.FrameImage {

    protected a_2(Bitmap bitmap, Image mediaImage, int rotationDegrees) {
        super(bitmap, mediaImage, rotationDegrees);
    }

    /** An image of the bitmap, upright. */
    public static a_2 a(Bitmap bitmap) {
        return new a_2(bitmap, null, 0);
    }

    /** An image of the media image, to be turned by the rotation to be upright. */
    public static a_2 b(Image image, int rotationDegrees) {
        return new a_2(null, image, rotationDegrees);
    }
}
