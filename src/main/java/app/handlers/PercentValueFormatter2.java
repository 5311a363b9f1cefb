/*
 * Formats a float with one decimal place and a percent sign in the default locale, so 12.345
 * becomes "12.3%".
 */
package app.handlers;

import java.util.Locale;

public final class PercentValueFormatter2 extends m4.c_2 {
    @Override
    public String a(float value) {
        return String.format(Locale.getDefault(), "%.1f%%", value);
    }
}
