/** Stand-in for com.google.android.gms.common.internal.TelemetryData (obfuscated name common.internal.t_2): a parcelable batch of method invocations. */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class t_2 implements Parcelable {
    /** Telemetry config version. */
    public final int a;

    public t_2(int version) {
        a = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
    }
}
