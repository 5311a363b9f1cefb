package androidx.core.view.accessibility;

import android.content.Context;

import in.coral.met.R;

/** The app's chart bar colour lookup (API 23+) under the name its callers use. */
public final class b_2 {
    private b_2() {
    }

    /** The app's UI accent colour, as used for consumption bars. */
    public static int a(Context context) {
        return context.getColor(R.color.colorUIAccent);
    }
}
