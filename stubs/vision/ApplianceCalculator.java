/** Stand-in for ML Kit's client factories TextRecognition/BarcodeScanning (invented name vision.ApplianceCalculator). */
package vision;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

/**
 * Makes recognizers.
 */
public final class ApplianceCalculator {
    private ApplianceCalculator() {
    }

    /** A text recognizer with the options. */
    public static TextRecognizerImpl getTextRecognizer(textoptions.RecognizerOptions options) {
        return new TextRecognizerImpl(options);
    }

    /** A barcode scanner for the formats in the options. */
    public static BarcodeScannerImpl getBarcodeScanner(barcodeoptions.BarcodeFormatOptions options) {
        return new BarcodeScannerImpl(options);
    }
}
