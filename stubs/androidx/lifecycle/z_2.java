/** Stand-in for lifecycle's SavedStateHandle (obfuscated name androidx.lifecycle.z_2): wraps the served handle; nothing in this build creates one. */
package androidx.lifecycle;

import android.os.Bundle;

public final class z_2 {
    public final SavedStateHandle handle;

    public z_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** The handle's values saved into a Bundle. */
    public static Bundle a(z_2 holder) {
        return holder.handle.savedStateProvider().saveState();
    }
}
