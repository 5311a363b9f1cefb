/** Stand-in for com.google.mlkit.vision.common.InputImage (ML Kit, real name): see qb.a_2. */
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

/**
 * An image to run recognition on.
 */
public class InputImage extends qb.a_2 {

    protected InputImage(Bitmap bitmap, Image mediaImage, int rotationDegrees) {
        super(bitmap, mediaImage, rotationDegrees);
    }

    /** An image of the media image, to be turned by the rotation to be upright. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(null, image, rotationDegrees);
    }
}
