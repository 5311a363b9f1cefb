/*
 * Resolves ImageWriter.newInstance(Surface, int, int) once, through reflection, when the class
 * loads. The resolved Method is kept in a static field, which is null when the lookup fails.
 */
package compat;

import android.media.ImageWriter;
import android.util.Log;
import android.view.Surface;

import java.lang.reflect.Method;

// Holds ImageWriter.newInstance(Surface, int, int), looked up reflectively; null if unavailable.
public final class ImageWriterCompat {
    public static final Method newInstanceMethod;

    static {
        Method m = null;
        try {
            m = ImageWriter.class
                    .getMethod("newInstance",
                            Surface.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            // Only NoSuchMethodException is caught; the failure is logged at info level and the
            // field is left null.
            Log.i("ImageWriterCompatApi26",
                    "Unable to initialize via reflection.", e);
        }
        // Assigning through the local m means the final field is set exactly once on both paths.
        newInstanceMethod = m;
    }
}
