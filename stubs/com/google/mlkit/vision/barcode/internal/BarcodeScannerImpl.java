/** Stand-in for com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl (ML Kit): there is no detection model, so every image yields no barcodes. */
package com.google.mlkit.vision.barcode.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

/**
 * A barcode scanner: process(image) succeeds with an empty list.
 */
public class BarcodeScannerImpl {
    public final barcodeoptions.BarcodeFormatOptions options;

    public BarcodeScannerImpl(barcodeoptions.BarcodeFormatOptions options) {
        this.options = options;
    }

    /** Looks for barcodes in the image; none are found. */
    public Task<List<nb.a_2>> process(InputImage image) {
        return Tasks.<List<nb.a_2>>forResult(new ArrayList<nb.a_2>());
    }
}
