/** Stand-in for the caller-id sign-in SDK's shared profile (com.obromex.android.sdk.TrueProfile). */
package com.obromex.android.sdk;

public class TrueProfile {
    /** The verified phone number. */
    public String phoneNumber;
}
