/** Stand-in for ML Kit's Barcode (obfuscated name nb.a_2): a detected barcode and its raw value. */
package nb;

/**
 * One detected barcode.
 */
public class a_2 {

    public final String rawValue;

    public a_2(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The barcode's raw text; may be null. */
    public String a() {
        return rawValue;
    }
}
