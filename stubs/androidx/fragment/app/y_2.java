/** Stand-in for fragment's FragmentManager (obfuscated name androidx.fragment.app.y_2): hands on to the served FragmentManager; nothing in this build creates one. */
package androidx.fragment.app;

import android.os.Bundle;

public class y_2 extends FragmentManager {
    /** The manager's saved state, in a Bundle under "state" (empty when there is nothing to save). */
    public Bundle V() {
        Bundle out = new Bundle();
        android.os.Parcelable state = saveAllState();
        if (state != null) {
            out.putParcelable("state", state);
        }
        return out;
    }

    /** Whether the manager still takes events: true until it is destroyed. */
    public boolean K() {
        return !isDestroyed();
    }

    /** Passes a low-memory event on to the fragments. */
    public void l(boolean recursive) {
        dispatchLowMemory();
    }
}
