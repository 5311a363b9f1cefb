/** Stand-in for com.google.mlkit.vision.label.ImageLabel (invented name labels.MeterRefItem): see app.ml.MeterRefItem. */
package labels;

/**
 * A label found in an image.
 */
public class MeterRefItem extends app.ml.MeterRefItem {
    public MeterRefItem(String text, float confidence) {
        super(text, confidence);
    }
}
