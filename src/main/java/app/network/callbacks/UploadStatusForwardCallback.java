/*
 * Forwards an upload status call's outcome to an optional delegate and logs it, without filtering
 * codes or changing any state. Failures are logged under "resp", responses under "CY_resp".
 */
package app.network.callbacks;

import android.util.Log;

import listeners.UploadStatusHandler;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class UploadStatusForwardCallback implements d_2<JsonObject> {

    /**
     * The constructor takes an UploadStatusHandler.UploadStatusCallback but stores it under this
     * raw type, so forwarding calls its d and p methods.
     */
    public final d_2 delegate;

    public UploadStatusForwardCallback(UploadStatusHandler.UploadStatusCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void d(b_2<JsonObject> apiCall, Throwable throwable) {

        if (this.delegate != null) {
            this.delegate.d(apiCall, throwable);
        }
        Log.d("resp", throwable.toString());
    }

    @Override
    public final void p(b_2<JsonObject> apiCall, a0_2<JsonObject> apiResponse) {

        if (this.delegate != null) {
            this.delegate.p(apiCall, apiResponse);
        }

        Log.d("CY_resp", apiResponse.toString());
    }
}
