/** Stand-in for ML Kit BarcodeScannerOptions (invented name barcodeoptions.BarcodeFormatOptions): the barcode formats to look for, as bit flags. */
package barcodeoptions;

/**
 * Options of a barcode scanner.
 */
public class BarcodeFormatOptions {
    /** Formats to look for, OR-ed bit flags. */
    public final int formats;

    public BarcodeFormatOptions(int formats) {
        this.formats = formats;
    }
}
