/*
 * Decides whether ScanMeterActivity may start scanning. Only a 200 reply whose body has isAllowed
 * set continues, storing the ml_conf and al_key values in preferences when present. It then shows
 * the update popup if appMinVersion exceeds 215, or otherwise asks for permissions. Any other
 * reply or a network failure ends in showErrorAndClose.
 */
package app.listeners;

import android.content.SharedPreferences;

import in.coral.met.App;
import in.coral.met.ScanMeterActivity;
import in.coral.met.models.ExtScanResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class ScanConfigCallback implements d_2<ExtScanResponse> {

    public final ScanMeterActivity activity;

    public ScanConfigCallback(ScanMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void  p(b_2<ExtScanResponse> call, a0_2<ExtScanResponse> response) {
        ExtScanResponse scanResponse = response.b;
        if (response.a.e == 200 && scanResponse != null && scanResponse.isAllowed) {
            if (scanResponse.mlConf != null) {
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putString("ml_conf", scanResponse.mlConf.toString());
                // commit writes synchronously, so the value is saved before the popup or
                // permission request runs.
                editor.commit();
            }
            if (scanResponse.alKey != null) {
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                editor.putString("al_key", scanResponse.alKey);
                editor.commit();
            }
            // Example: appMinVersion 216 shows the popup; 215 or lower continues to permissions.
            if (scanResponse.appMinVersion > 215) {
                activity.showUpdatePopup();
            } else {
                activity.requestRequiredPermissions();
            }
        } else {
            // A non-200 reply with a body passes on the body's message; no body gives "Invalid
            // Request!".
            activity.showErrorAndClose(scanResponse != null ? scanResponse.message : "Invalid Request!");
        }
    }

    @Override
    public void d(b_2<ExtScanResponse> call, Throwable t) {
        activity.showErrorAndClose("Network Error!");
    }
}
