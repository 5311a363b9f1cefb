/** Stand-in for ML Kit's BarcodeScanning.getClient (invented name app.vision.ApplianceCalculator). */
package app.vision;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

/**
 * Makes barcode scanners.
 */
public final class ApplianceCalculator {
    private ApplianceCalculator() {
    }

    /** A barcode scanner for the formats in the options. */
    public static BarcodeScannerImpl createScanner(app.barcode.ScannerOptions options) {
        return new BarcodeScannerImpl(options);
    }
}
