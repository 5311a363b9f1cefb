/** Stand-in for ML Kit's internal text block parcel (obfuscated name mlkit_vision_text_common.zznv): text and bounds. */
package com.google.android.gms.internal.mlkit_vision_text_common;

import android.graphics.Rect;

public class zznv {
    public final String text;
    /** Bounds in the recognizer's image, or null. */
    public final Rect bounds;

    public zznv(String text, Rect bounds) {
        this.text = text;
        this.bounds = bounds;
    }
}
