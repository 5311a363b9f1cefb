/*
 * Relays an audit response call's outcome unchanged to an optional delegate of the same type, then
 * logs it, and changes no state. Failures are logged under "resp", responses under "CY_resp".
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.models.AuditMainResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class AuditResponseCallback implements d_2<AuditMainResponse> {
    /**
     * May be null, in which case each method only logs.
     */
    public final d_2 delegate;

    public AuditResponseCallback(d_2<AuditMainResponse> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d(b_2<AuditMainResponse> apiCall, Throwable throwable) {

        if (this.delegate != null) {
            this.delegate.d(apiCall, throwable);
        }
        Log.d("resp", throwable.toString());
    }

    @Override
    public final void p(b_2<AuditMainResponse> apiCall, a0_2<AuditMainResponse> apiResponse) {

        if (this.delegate != null) {
            this.delegate.p(apiCall, apiResponse);
        }

        Log.d("CY_resp", apiResponse.toString());

    }
}
