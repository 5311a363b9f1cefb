/** Stand-in for com.squareup.picasso.RequestCreator (invented name imageloading.ImageRequest): options kept in fields, into() hands on to Picasso. */
package imageloading;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * One image request. Callers set the option fields, then call into().
 */
public final class ImageRequest {

    public final String path;
    public final int resourceId;
    /** When true the image appears without the fade-in. */
    public boolean noFade;
    /** Drawable shown while loading; 0 for none. */
    public int placeholderResId;
    /** Drawable shown when loading fails; 0 for none. */
    public int errorResId;

    ImageRequest(String path, int resourceId) {
        this.path = path;
        this.resourceId = resourceId;
    }

    /** Starts loading into the view. */
    public void into(ImageView target) {
        RequestCreator creator = path != null ? Picasso.get().load(path) : Picasso.get().load(resourceId);
        if (noFade) {
            creator.noFade();
        }
        if (placeholderResId != 0) {
            creator.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            creator.error(errorResId);
        }
        creator.into(target);
    }
}
