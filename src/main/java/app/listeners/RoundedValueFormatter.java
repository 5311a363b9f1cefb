/*
 * Formats a value as rounded integer text, so 7.49f becomes "7" and 7.5f becomes "8".
 */
package app.listeners;

import m4.c_2;

public final class RoundedValueFormatter extends c_2 {
    @Override
    public String a(float f) {
        return String.valueOf(Math.round(f));
    }
}
