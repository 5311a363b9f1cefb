/** Stand-in for com.google.android.gms.internal.measurement.zzbl (measurement not served): a command name. */
package com.google.android.gms.internal.measurement;

public enum zzbl {
    UNKNOWN
}
