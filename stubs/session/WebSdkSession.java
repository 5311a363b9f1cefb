/** Stand-in for the caller-id sign-in SDK's web-backed session (invented name session.WebSdkSession); it signs nobody in. */
package session;

import android.content.Context;

import com.obromex.android.sdk.ITrueCallback;

/**
 * Session served through the web flow.
 */
public class WebSdkSession extends SdkSession {

    public final boolean verifyNumber;

    public WebSdkSession(Context context, String partnerKey, ITrueCallback callback, boolean verifyNumber) {
        super(context, partnerKey, callback);
        this.verifyNumber = verifyNumber;
    }
}
