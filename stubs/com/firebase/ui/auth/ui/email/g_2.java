/** Stand-in for a FirebaseUI email fragment (obfuscated name com.firebase.ui.auth.ui.email.g_2). */
package com.firebase.ui.auth.ui.email;

public class g_2 {
    /** Request-code constant (obfuscated field name). */
    public static final int u = 0;
}
