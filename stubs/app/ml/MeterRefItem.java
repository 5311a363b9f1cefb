/** Stand-in for com.google.mlkit.vision.label.ImageLabel (invented name app.ml.MeterRefItem): a label with its confidence, as fields text and confidence. */
package app.ml;

/**
 * A label found in an image, with a confidence from 0 to 1.
 */
public class MeterRefItem extends sb.a_2 {
    public final String text;
    public final float confidence;

    public MeterRefItem(String text, float confidence) {
        super(text, confidence);
        this.text = text;
        this.confidence = confidence;
    }
}
