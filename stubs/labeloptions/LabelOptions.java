/** Stand-in for ML Kit ImageLabelerOptions (invented name labeloptions.LabelOptions): DEFAULT keeps labels of confidence 0.5 and up. */
package labeloptions;

/**
 * Options of an image labeler.
 */
public final class LabelOptions {
    public static final LabelOptions DEFAULT = new LabelOptions(0.5f);

    /** Labels below this confidence are dropped. */
    public final float confidenceThreshold;

    public LabelOptions(float confidenceThreshold) {
        this.confidenceThreshold = confidenceThreshold;
    }
}
