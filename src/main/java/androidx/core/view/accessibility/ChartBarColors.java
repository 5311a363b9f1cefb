package androidx.core.view.accessibility;

import android.content.Context;

import in.coral.met.R;

/** The app's chart bar colour lookup (API 23+). */
public final class ChartBarColors {
    private ChartBarColors() {
    }

    /** The app's UI accent colour, as used for consumption bars. */
    public static int accent(Context context) {
        return context.getColor(R.color.colorUIAccent);
    }
}
