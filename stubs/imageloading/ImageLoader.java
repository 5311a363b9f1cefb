/** Stand-in for com.squareup.picasso.Picasso (invented name imageloading.ImageLoader): hands requests on to Picasso. */
package imageloading;

/**
 * Entry point that starts an image request.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    /** The shared loader. */
    public static ImageLoader get() {
        return INSTANCE;
    }

    /** A request for the image at the given path or URL. */
    public ImageRequest load(String path) {
        return new ImageRequest(path, 0);
    }

    /** A request for a drawable resource. */
    public ImageRequest load(int resourceId) {
        return new ImageRequest(null, resourceId);
    }
}
