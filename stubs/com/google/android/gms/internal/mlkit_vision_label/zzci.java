/** Stand-in for an ML Kit internal builder (obfuscated name com.google.android.gms.internal.mlkit_vision_label.zzci): zza(int) sets a value, zzb() builds a zzcm. */
package com.google.android.gms.internal.mlkit_vision_label;

/**
 * Builder of a zzcm.
 */
public final class zzci {
    private int value;

    public zzci zza(int value) {
        this.value = value;
        return this;
    }

    public zzcm zzb() {
        return new zzcm(value);
    }
}
