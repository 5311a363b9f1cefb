/** Stand-in for com.google.firebase.messaging.FirebaseMessaging (not served): auto-init is off, no token is ever fetched. */
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    /** Token store (obfuscated name); none in the stand-in. */
    public static a_2 m;
    /** Application context. */
    public final Context d;

    public FirebaseMessaging(Context context) {
        this.d = context;
    }

    /** isAutoInitEnabled() (obfuscated name): always false. */
    public boolean e() {
        return false;
    }

    /** blockingGetToken() (obfuscated name): no token can be fetched, so it fails. */
    public String a() throws java.io.IOException {
        throw new java.io.IOException("SERVICE_NOT_AVAILABLE");
    }

    /** Starts a token sync (obfuscated name): nothing to sync. */
    public void g() {
    }
}
