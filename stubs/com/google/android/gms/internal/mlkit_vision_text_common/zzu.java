/** Stand-in for ML Kit's internal Function (obfuscated name mlkit_vision_text_common.zzu). */
package com.google.android.gms.internal.mlkit_vision_text_common;

public interface zzu<A, B> {
    B zza(A value);
}
