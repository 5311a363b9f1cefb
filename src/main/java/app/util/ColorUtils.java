/*
 * Returns component 0 of a Color, which is the red channel in RGB color spaces.
 */
package app.util;

import android.graphics.Color;

public final class ColorUtils {

    public static float getRedComponent(Color color) {
        return color.getComponent(0);
    }
}
