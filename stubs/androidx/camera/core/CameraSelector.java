/** Stand-in for androidx.camera.core.CameraSelector (CameraX, real name): see p.o_2. */
package androidx.camera.core;

import java.util.LinkedHashSet;

/**
 * Chooses a camera by its filters.
 */
public class CameraSelector extends p.o_2 {
    public static final int LENS_FACING_BACK = 1;

    public CameraSelector(LinkedHashSet<CameraFilter> filters) {
        super(filters);
    }
}
