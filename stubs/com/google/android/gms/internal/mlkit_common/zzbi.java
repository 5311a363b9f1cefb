/** Stand-in for an ML Kit internal value (obfuscated name com.google.android.gms.internal.mlkit_common.zzbi): the int its builder was given. */
package com.google.android.gms.internal.mlkit_common;

/**
 * A value built by zzbe.
 */
public final class zzbi {
    public final int value;

    public zzbi(int value) {
        this.value = value;
    }
}
