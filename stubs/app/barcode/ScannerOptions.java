/** Stand-in for ML Kit BarcodeScannerOptions (invented name app.barcode.ScannerOptions): see barcodeoptions.BarcodeFormatOptions. */
package app.barcode;

/**
 * Options of a barcode scanner.
 */
public class ScannerOptions extends barcodeoptions.BarcodeFormatOptions {
    public ScannerOptions(int formats) {
        super(formats);
    }
}
