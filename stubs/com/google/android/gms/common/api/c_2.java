/** Stand-in for com.google.android.gms.auth.api.credentials.CredentialsClient (obfuscated name common.api.c_2; not served). */
package com.google.android.gms.common.api;

import android.content.Context;

public class c_2 {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    /** The API client the legacy calls take; the client itself. */
    public c_2 asGoogleApiClient() {
        return this;
    }
}
