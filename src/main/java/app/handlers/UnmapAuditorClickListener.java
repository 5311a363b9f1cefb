/*
 * Handles the confirmation to remove the Bijili auditor in SmartConnectionInsightsActivity. The
 * dialog is dismissed first. Only when a connection profile exists is a progress dialog shown and
 * an unmap request built from the profile's uidNo and the entity id cached in
 * AppUtils.cachedValue. If a call is built, it is handed an UnmapAuditorCallback holding the
 * activity and the progress dialog.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.models.UnMapBijiliAuditorReq;
import nh.b_2;
import com.google.gson.JsonObject;

public final class UnmapAuditorClickListener implements DialogInterface.OnClickListener {

    public final SmartConnectionInsightsActivity activity;

    public UnmapAuditorClickListener(SmartConnectionInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissal comes before the profile check, so with no connection profile the dialog
        // simply closes and nothing else happens.
        dialog.dismiss();
        
        if (App.connectionProfile != null) {
            int flag = SmartConnectionInsightsActivity.defaultFlag;
            SmartConnectionInsightsActivity activity = this.activity;
            if (App.connectionProfile != null) {
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle("Please wait");
                progressDialog.setMessage("Removing your auditor");
                progressDialog.show();
                // An entity id containing "B1" or "BS" goes to unmapWmrAppliance, and any other
                // non-empty id goes to unmapWmr3pAppliance. A null or empty id sends no request and shows
                // the failure toast instead.
                String entityId = AppUtils.cachedValue;
                UnMapBijiliAuditorReq req = new UnMapBijiliAuditorReq();
                req.uidNo = App.connectionProfile.uidNo;
                req.entityId = entityId;
                MetApiService service = ApiClientProvider.getClient().b(MetApiService.class);
                // The phone number from the preferences goes as the first argument to both unmap
                // service methods.
                String token = App.getPrefManager().getPhoneNumber();
                b_2<JsonObject> call;
                if (!TextUtils.isEmpty(entityId)) {
                    // "B1" and "BS" entities are unmapped through their own endpoint
                    if (!entityId.contains("B1") && !entityId.contains("BS")) {
                        call = (b_2<JsonObject>) service.unmapWmr3pAppliance(token, req);
                    } else {
                        call = (b_2<JsonObject>) service.unmapWmrAppliance(token, req);
                    }
                } else {
                    call = null;
                }
                // Without a call the progress dialog is closed here at once, so it never stays on
                // screen with no request running.
                if (call != null) {
                    call.q(new UnmapAuditorCallback(activity, progressDialog));
                } else {
                    progressDialog.dismiss();
                    DialogUtils.showToast(Toast.LENGTH_SHORT, "Unmapping failed, check again");
                }
            }
        }
    }
}
