/**
 * Stand-in for CameraX's close-capture-session workaround (invented name app.core.CloseWorkaround):
 * required when the device's quirks include one that needs it.
 */
package app.core;

import app.camera.QuirkSet;

public final class CloseWorkaround {
    public final boolean required;

    public CloseWorkaround(QuirkSet quirks) {
        this.required = quirks != null && quirks.contains(NeedsClose.class);
    }

    /** Quirk of devices whose capture session must be closed explicitly. */
    public interface NeedsClose {
    }
}
