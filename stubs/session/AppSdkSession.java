/** Stand-in for the caller-id sign-in SDK's app-backed session (invented name session.AppSdkSession): keeps its options; it signs nobody in. */
package session;

import android.content.Context;

import com.obromex.android.sdk.ITrueCallback;

import options.SdkOptions;

/**
 * Session served by the companion app.
 */
public class AppSdkSession extends SdkSession {

    public final SdkOptions options;

    public AppSdkSession(Context context, String partnerKey, ITrueCallback callback, SdkOptions options) {
        super(context, partnerKey, callback);
        this.options = options;
    }
}
