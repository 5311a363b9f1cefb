/** Stand-in for the caller-id sign-in SDK's activity helper (com.obromex.android.sdk.ActivityHelper). */
package com.obromex.android.sdk;

import android.app.Activity;

public final class ActivityHelper {
    /** Handles a click on the SDK's own screen; there is none in the stand-in, so it closes the activity. */
    public static void handleClick(Activity activity) {
        activity.finish();
    }
}
