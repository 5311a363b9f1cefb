/** Stand-in for ML Kit's ImageLabeling entry (invented name mapping.LatLngMapper): creates an image labeler client for the options. */
package mapping;

/**
 * Factory of image labelers.
 */
public final class LatLngMapper {

    private LatLngMapper() {
    }

    /** A labeler using the options. */
    public static labels.LabelClient createClient(labeloptions.LabelOptions options) {
        return new labels.LabelClient(options);
    }
}
