/** Stand-in for androidx.camera.core.CameraSelector (obfuscated name p.o_2): keeps the filters a camera is chosen by. */
package p;

import androidx.camera.core.impl.LensFacingCameraFilter;

import java.util.Collections;
import java.util.LinkedHashSet;

/**
 * Chooses a camera by its filters. c is the default back camera.
 */
public class o_2 {
    /** The default back camera. */
    public static final o_2 c = new o_2(new LinkedHashSet<>(Collections.singleton(new LensFacingCameraFilter(1))));

    public final LinkedHashSet<l_2> filters;

    public o_2(LinkedHashSet<? extends l_2> filters) {
        this.filters = new LinkedHashSet<>(filters);
    }
}
