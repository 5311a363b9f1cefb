/** Stand-in for com.google.android.gms.auth.api.credentials.Credential (not served): a saved credential's id, e.g. a phone number. */
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public class Credential implements Parcelable {
    /** The id (obfuscated field name). */
    public final String a;

    public Credential(String id) {
        this.a = id;
    }

    public String getId() {
        return a;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id goes into the parcel, unlike the real Credential, which also writes name,
        // password and account type.
        dest.writeString(a);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override
        public Credential createFromParcel(Parcel in) {
            return new Credential(in.readString());
        }

        @Override
        public Credential[] newArray(int size) {
            return new Credential[size];
        }
    };
}
