package ui;

import android.content.Context;

/**
 * Display helpers for custom views.
 */
public final class LogHelper {

    private LogHelper() {
    }

    /** dp converted to whole pixels for the context's screen density, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
