/*
 * Static wrappers that read single FrameMetrics values by raw metric id and turn HTML strings into
 * Spanned text with the flagged Html.fromHtml.
 */
package app.util;

import android.text.Html;
import android.text.Spanned;
import android.view.FrameMetrics;

public final class FrameHtmlUtils {
    // FrameMetrics.DRAW_DURATION
    public static long getFrameMetric4(FrameMetrics fm) {
        // Duration metrics come back in nanoseconds.
        return fm.getMetric(4);
    }

    // FrameMetrics.COMMAND_ISSUE_DURATION
    public static long getFrameMetric6(FrameMetrics fm) {
        return fm.getMetric(6);
    }

    // FrameMetrics.TOTAL_DURATION
    public static long getFrameMetric8(FrameMetrics fm) {
        return fm.getMetric(8);
    }

    public static Spanned fromHtml(int flags, String html) {
        // Flags come before html here, the reverse of Html.fromHtml.
        return Html.fromHtml(html, flags);
    }

    public static Spanned fromHtml(String html) {
        // Flags 0 is the legacy mode, matching the older overload without flags.
        return Html.fromHtml(html, 0);
    }
}
