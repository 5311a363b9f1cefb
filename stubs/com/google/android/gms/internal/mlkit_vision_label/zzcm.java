/** Stand-in for an ML Kit internal value (obfuscated name com.google.android.gms.internal.mlkit_vision_label.zzcm): the int its builder was given. */
package com.google.android.gms.internal.mlkit_vision_label;

/**
 * A value built by zzci.
 */
public final class zzcm {
    public final int value;

    public zzcm(int value) {
        this.value = value;
    }
}
