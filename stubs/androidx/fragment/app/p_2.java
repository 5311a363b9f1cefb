/** Stand-in for fragment's FragmentActivity (obfuscated name androidx.fragment.app.p_2) with its two listener bodies; the served FragmentActivity registers its own, so nothing in this build calls these. */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

public class p_2 extends FragmentActivity {
    /** A new intent arrived: the fragments' state is no longer saved. */
    public static void C(p_2 activity, Intent intent) {
        activity.mFragments.noteStateNotSaved();
    }

    /** The context is available: the served FragmentActivity already attaches its host then, so nothing is left to do. */
    public static void E(p_2 activity, Context context) {
    }
}
