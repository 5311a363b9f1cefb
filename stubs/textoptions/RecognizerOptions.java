/** Stand-in for ML Kit TextRecognizerOptions (invented name textoptions.RecognizerOptions): same as xb.a_2; DEFAULT is the Latin-script recognizer. */
package textoptions;

/**
 * Options of a text recognizer.
 */
public final class RecognizerOptions extends xb.a_2 {
    public static final RecognizerOptions DEFAULT = new RecognizerOptions();

    private RecognizerOptions() {
    }
}
