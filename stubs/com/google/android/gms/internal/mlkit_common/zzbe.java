/** Stand-in for an ML Kit internal builder (obfuscated name com.google.android.gms.internal.mlkit_common.zzbe): zza(int) sets a value, zzb() builds a zzbi. */
package com.google.android.gms.internal.mlkit_common;

/**
 * Builder of a zzbi.
 */
public final class zzbe {
    private int value;

    public zzbe zza(int value) {
        this.value = value;
        return this;
    }

    public zzbi zzb() {
        return new zzbi(value);
    }
}
