/** Stand-in for com.google.firebase.auth.FirebaseAuth (not served): signs nobody in, so there is never a current user. */
package com.google.firebase.auth;

import w8.g_2;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** Current user (obfuscated field name); always null in the stand-in. */
    public g_2 f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public void signOut() {
        f = null;
    }

    /** signOut() (obfuscated name). */
    public void f() {
        signOut();
    }

    /** signOut() (obfuscated name). */
    public void d() {
        signOut();
    }
}
