/** Stand-in for com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl (ML Kit): hands the picture on to zxing (com.google.zxing:core), which finds the barcode in it, if any. */
package com.google.mlkit.vision.barcode.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

/**
 * A barcode scanner: process(image) succeeds with the barcode zxing decodes from the image's
 * picture, or with an empty list.
 */
public class BarcodeScannerImpl {
    public final barcodeoptions.BarcodeFormatOptions options;

    public BarcodeScannerImpl(barcodeoptions.BarcodeFormatOptions options) {
        this.options = options;
    }

    /** Looks for a barcode in the image. */
    public Task<List<nb.a_2>> process(InputImage image) {
        return Tasks.<List<nb.a_2>>forResult(decode(image));
    }

    /** The barcode zxing reads in the image's picture, as a list of none or one. */
    public static List<nb.a_2> decode(frames.FrameImage image) {
        List<nb.a_2> barcodes = new ArrayList<>();
        android.graphics.Bitmap bitmap = image.bitmap != null ? image.bitmap
                : image.mediaImage instanceof androidx.camera.core.e_2.PictureImage
                ? ((androidx.camera.core.e_2.PictureImage) image.mediaImage).bitmap : null;
        if (bitmap == null) {
            return barcodes;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        com.google.zxing.BinaryBitmap binary = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        try {
            barcodes.add(new nb.a_2(new com.google.zxing.MultiFormatReader().decode(binary).getText()));
        } catch (com.google.zxing.NotFoundException e) {
            // no barcode in the picture
        }
        return barcodes;
    }
}
