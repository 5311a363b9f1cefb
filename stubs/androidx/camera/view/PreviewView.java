/** Stand-in for androidx.camera.view.PreviewView (CameraX): a plain FrameLayout; its bitmap is the camera stand-in's picture. */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.l_2;

/**
 * The view a preview is drawn into. It is a plain FrameLayout; its surface provider is handed
 * to the preview use case, which shows nothing.
 */
public class PreviewView extends FrameLayout {
    private final l_2.SurfaceProvider surfaceProvider = new l_2.SurfaceProvider() {
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Where the preview is drawn. */
    public l_2.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The frame shown now: the camera stand-in's picture, or null when it can't be read. */
    public Bitmap getBitmap() {
        try {
            byte[] jpeg = androidx.camera.core.h_2.picture();
            return android.graphics.BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
