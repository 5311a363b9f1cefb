/** Stand-in for androidx.camera.view.PreviewView (CameraX): a plain FrameLayout; no camera frames are shown in it. */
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

    /** The frame shown now, or null: no frame has been shown. */
    public Bitmap getBitmap() {
        return null;
    }
}
