package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.y_2;
import androidx.lifecycle.z_2;

import app.savedstate.StateRegistry;

/**
 * Saves state by a: 0 uses ComponentActivity.B, 1 uses y_2.V, and any other value uses z_2.a. b
 * must match that type.
 */
public final class c_2 implements StateRegistry.StateProvider {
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
            case 0:
                return ComponentActivity.B((ComponentActivity) obj);
            case 1:
                return ((y_2) obj).V();
            default:
                return z_2.a((z_2) obj);
        }
    }
}
