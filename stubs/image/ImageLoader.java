/** Stand-in for com.squareup.picasso.Picasso (invented name image.ImageLoader): hands requests on to Picasso. */
package image;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * Entry point of image loading; getInstance() is Picasso.get().
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** A request for the image file. */
    public RequestCreator load(File file) {
        return Picasso.get().load(file);
    }

    /** A request for the image at the path or URL. */
    public RequestCreator load(String path) {
        return Picasso.get().load(path);
    }
}
