/** Stand-in for ML Kit's TextRecognizerOptions (obfuscated name xb.a_2): c is the default (Latin script) options. */
package xb;

/**
 * Options of a text recognizer.
 */
public class a_2 {

    /** Default options. */
    public static final a_2 c = new a_2();
}
