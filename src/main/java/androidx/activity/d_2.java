package androidx.activity;

import android.content.Context;

import androidx.fragment.app.p_2;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * a == 0 restores the activity-result registry. Any other value treats the activity as p_2 and
 * throws ClassCastException if it is not one.
 */
public final class d_2 implements OnContextAvailableListener {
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
            case 0: {
                // Restores the activity-result registry from the state c_2 case 0 saved.
                android.os.Bundle state = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                if (state != null) {
                    componentActivity.getActivityResultRegistry().onRestoreInstanceState(state);
                }
                break;
            }
            default:
                p_2.E((p_2) componentActivity, context);
                break;
        }
    }
}
