package app.handlers;

import android.util.Log;

import app.util.ResultCallback;
import in.coral.met.activity.BijleeAmritGameActivity;

/**
 * Receives the URL of the uploaded bill photo of the Bijlee Amrit game and keeps it in the
 * activity's pendingMessage (null when the upload gave none).
 */
public final class SetUrlCallback implements ResultCallback {
    public final BijleeAmritGameActivity activity;

    public SetUrlCallback(BijleeAmritGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        String url = (String) result;
        Log.d("Url", "" + url);
        activity.pendingMessage = url;
    }
}
