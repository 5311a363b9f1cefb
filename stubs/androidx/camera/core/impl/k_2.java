/** Stand-in for androidx.camera.core.impl.ImageOutputConfig (obfuscated name impl.k_2): option keys of image outputs. */
package androidx.camera.core.impl;

import android.util.Size;

/**
 * Options of a use case that outputs images. h is the target resolution.
 */
public interface k_2 {
    a_2 h = new a_2("targetResolution", Size.class);
}
