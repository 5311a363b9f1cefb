/*
 * Formats a float as a percentage with one decimal, in the device's default locale.
 */
package app.handlers;

import java.util.Locale;

import m4.c_2;

public final class PercentValueFormatter extends c_2 {
    @Override
    public String a(float value) {
        // For example, 42.66f becomes "42.7%", and %% adds the literal percent sign.
        return String.format(Locale.getDefault(), "%.1f%%", value);
    }
}
