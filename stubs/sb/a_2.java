/** Stand-in for ML Kit's ImageLabel (obfuscated name sb.a_2): label text a and confidence b. */
package sb;

/**
 * One image label.
 */
public class a_2 {

    /** Label text. */
    public final String a;
    /** Confidence from 0 to 1. */
    public final float b;

    public a_2(String text, float confidence) {
        this.a = text;
        this.b = confidence;
    }
}
