package androidx.activity;

import android.content.Context;

import androidx.fragment.app.p_2;

import app.contextaware.ContextAvailableListener;

/**
 * a == 0 calls ComponentActivity.A. Any other value treats the activity as p_2 and throws
 * ClassCastException if it is not one.
 */
public final class d_2 implements ContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public d_2(ComponentActivity componentActivity, int i) {
        this.a = i;
        this.b = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.a;
        ComponentActivity componentActivity = this.b;
        switch (i) {
            case 0:
                ComponentActivity.A(componentActivity, context);
                break;
            default:
                p_2.E((p_2) componentActivity, context);
                break;
        }
    }
}
