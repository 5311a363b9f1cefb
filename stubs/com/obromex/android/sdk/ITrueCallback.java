/** Stand-in for the caller-id sign-in SDK's result callback (com.obromex.android.sdk.ITrueCallback). */
package com.obromex.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile profile);

    void onFailureProfileShared(TrueError error);

    void onVerificationRequired(TrueError error);
}
