package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.y_2;
import androidx.lifecycle.z_2;

import androidx.savedstate.SavedStateRegistry;

/**
 * Saves state by a: 0 saves a ComponentActivity's activity-result registry, 1 uses y_2.V, and
 * any other value uses z_2.a. b must match that type.
 */
public final class c_2 implements SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0: {
                // Saves the activity-result registry for d_2 case 0 to restore.
                Bundle outState = new Bundle();
                ((ComponentActivity) obj).getActivityResultRegistry().onSaveInstanceState(outState);
                return outState;
            }
            case 1:
                return ((y_2) obj).V();
            default:
                return z_2.a((z_2) obj);
        }
    }
}
