/*
 * Static one-line wrappers over platform calls: building an Icon from the first bytes of an array,
 * and building a StaticLayout builder or setting its text direction.
 */
package android.support.v4.media;

import android.graphics.drawable.Icon;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class a_2 {
    public static Icon j(byte[] data, int length) {
        // Reads from offset 0 for length bytes, so length must not exceed data.length.
        return Icon.createWithData(data, 0, length);
    }

    public static void t(StaticLayout.Builder builder) {
        builder.build();
    }

    public static void u(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }
}
