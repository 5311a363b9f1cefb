/*
 * Formats a float with at most two decimals, so 3.456 becomes "3.46"; any value below 0.001,
 * including zero and all negatives, becomes an empty string.
 */
package app.listeners2;

import java.text.DecimalFormat;

import m4.c_2;

public final class DecimalValueFormatter extends c_2 {

    public DecimalValueFormatter() {
    }

    @Override
    public final String a(float f) {
        return ((double) f) < 0.001d ? "" : new DecimalFormat("#.##").format((double) f);
    }
}
