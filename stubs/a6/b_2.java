/** Stand-in for ML Kit's TextRecognition client factory (obfuscated name a6.b_2). */
package a6;

import com.google.mlkit.vision.text.internal.TextRecognizerImpl;

public final class b_2 {
    private b_2() {
    }

    /** A text recognizer with these options. */
    public static TextRecognizerImpl D(xb.a_2 options) {
        return new TextRecognizerImpl(options);
    }
}
