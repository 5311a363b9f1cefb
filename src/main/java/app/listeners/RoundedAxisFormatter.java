/*
 * Renders a float as the nearest whole number, e.g. 2.5f as "3" and -2.5f as "-2".
 */
package app.listeners;

import m4.c_2;

public final class RoundedAxisFormatter extends c_2 {
    @Override
    public String a(float f) {
        return String.valueOf(Math.round(f));
    }
}
