/*
 * Immutable pair of a rectangle and the text label attached to it.
 */
package app.util;

import android.graphics.Rect;

public final class RectLabel {
    public final Rect bounds;
    public final String label;

    public RectLabel(Rect rect, String label) {
        bounds = rect;
        this.label = label;
    }
}
