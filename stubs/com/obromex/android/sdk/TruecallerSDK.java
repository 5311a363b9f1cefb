/** Stand-in for the caller-id sign-in SDK entry point (com.obromex.android.sdk.TruecallerSDK): the caller-id app is never found, so it is never usable and signs nobody in. */
package com.obromex.android.sdk;

import android.app.Activity;
import android.content.Intent;

public final class TruecallerSDK {
    private static TruecallerSDK instance;
    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    /** Throws like the SDK when init() was not called first. */
    public static TruecallerSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TruecallerSDK.init() was not called");
        }
        return instance;
    }

    /** Usable only with the caller-id app installed, which the stand-in never finds. */
    public boolean isUsable() {
        return SdkUtils.isAppAvailable(scope.context);
    }

    /** Requests the profile: reports "not supported" through the callback. */
    public void getUserProfile(Activity activity) {
        if (scope.callback != null) {
            scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NOT_SUPPORTED));
        }
    }

    /** Handles the SDK's activity result: there is none to handle, so it reports failure. */
    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        if (scope.callback != null) {
            scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_NOT_SUPPORTED));
        }
        return false;
    }
}
