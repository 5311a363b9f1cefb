/** Stand-in for com.google.android.gms.internal.location.zzbp (FusedLocationProviderClient implementation of newer play-services-location, not in 17.0.0): hands on to the served client. */
package com.google.android.gms.internal.location;

import android.content.Context;

public class zzbp extends i6.e_2 {
    public zzbp(Context context) {
        super(context);
    }
}
