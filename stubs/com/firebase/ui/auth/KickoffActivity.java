/** Stand-in for com.firebase.ui.auth.KickoffActivity: the FirebaseUI entry screen; it holds its flow helper. */
package com.firebase.ui.auth;

public class KickoffActivity extends s3.d_2 {
    /** Request-code constant (obfuscated field name). */
    public static int m;
    /** The sign-in flow (obfuscated field name). */
    public kickoff.SignInStarter l;
}
