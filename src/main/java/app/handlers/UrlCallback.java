/*
 * Receives a result string, logs it and, when it is not null, stores it as the capacitor screen's
 * selectedTypeCode.
 */
package app.handlers;

import android.util.Log;

import app.util.ResultCallback;
import in.coral.met.activity.CapacitorInfoActivity;

public final class UrlCallback implements ResultCallback {
    private final CapacitorInfoActivity activity;

    public UrlCallback(CapacitorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {
        // The result must be a String or null, since other types fail the cast. A null result
        // keeps the previous code.
        String code = (String) obj;
        Log.d("Url", code + "");
        if (code != null)
            activity.selectedTypeCode = code;
    }
}
