/** Stand-in for the caller-id sign-in SDK's session base (invented name session.SdkSession): the context, partner key and callback of one session; it signs nobody in. */
package session;

import android.content.Context;

import com.obromex.android.sdk.ITrueCallback;

/**
 * One sign-in session.
 */
public abstract class SdkSession {

    public final Context context;
    public final String partnerKey;
    public final ITrueCallback callback;

    protected SdkSession(Context context, String partnerKey, ITrueCallback callback) {
        this.context = context;
        this.partnerKey = partnerKey;
        this.callback = callback;
    }
}
