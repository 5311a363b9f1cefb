/** Stand-in for a FirebaseUI email fragment (obfuscated name com.firebase.ui.auth.ui.email.c_2): holds its views. */
package com.firebase.ui.auth.ui.email;

import android.view.View;

public class c_2 {
    /** The fragment's views (obfuscated field name). */
    public Views e;

    /** The views used by the code. */
    public static class Views {
        /** Progress view (obfuscated field name). */
        public View n;
    }
}
