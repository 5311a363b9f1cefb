/*
 * Stores a string result in BillReductionActivity.pendingMessage after logging it.
 */
package app.handlers;

import android.util.Log;

import app.util.ResultCallback;

import in.coral.met.activity.BillReductionActivity;

public final class BillReductionUrlCallback implements ResultCallback {
    public final BillReductionActivity activity;

    public BillReductionUrlCallback(BillReductionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        // A result that is not a String throws ClassCastException here.
        String token = (String) result;
        Log.d("Url", "" + token);
        BillReductionActivity activity = this.activity;
        // A null result leaves pendingMessage null, and any string replaces the previous value.
        if (token != null) {
            activity.pendingMessage = token;
        } else {
            activity.pendingMessage = null;
        }
    }
}
