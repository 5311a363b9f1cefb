/** Stand-in for com.google.android.gms.internal.measurement.zzh (measurement not served): argument-count check. */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    /** Throws when the command did not get exactly the expected number of arguments. */
    public static void zzh(String command, int expected, List<?> arguments) {
        if (arguments.size() != expected) {
            throw new IllegalArgumentException(command + " operation requires " + expected + " parameters found " + arguments.size());
        }
    }
}
