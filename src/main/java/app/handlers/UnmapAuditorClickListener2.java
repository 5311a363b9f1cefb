/*
 * Confirm-button handler for removing the mapped device from ApplianceManagerV2. It closes the
 * confirmation dialog. When a connection profile exists, it shows a progress dialog and sends an
 * unmap request holding the profile's uidNo, with AppUtils.cachedValue as entityId. The endpoint
 * depends on the cached id, and UnmapAuditorCallback takes the progress dialog and handles the
 * reply.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import in.coral.met.App;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.UnMapBijiliAuditorReq;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class UnmapAuditorClickListener2 implements android.content.DialogInterface.OnClickListener
{
    public final ApplianceManagerV2 applianceManager;

    public UnmapAuditorClickListener2(ApplianceManagerV2 applianceManager)
    {
        this.applianceManager = applianceManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        dialogInterface.dismiss();
        // With no profile, the dialog just closes and no request or message follows.
        if(App.connectionProfile==null)
            return;
        ApplianceManagerV2 applianceManagerV2 = applianceManager;
        if(App.connectionProfile!=null)
        {
            ProgressDialog progressDialog = new ProgressDialog(applianceManagerV2);
            progressDialog.setTitle("Please wait");
            progressDialog.setMessage("Removing your auditor");
            progressDialog.show();
            String cachedValue = AppUtils.cachedValue;
            UnMapBijiliAuditorReq unMapAuditorReq = new UnMapBijiliAuditorReq();
            unMapAuditorReq.uidNo = App.connectionProfile.uidNo;
            unMapAuditorReq.entityId = cachedValue;
            MetApiService apiService = ApiClientProvider.receiverClient().create(MetApiService.class);
            String phoneNumber = App.getPrefManager().getPhoneNumber();
            // B1 entities use the single-phase endpoint, all others the three-phase one
            retrofit2.Call<JsonObject> call = (!TextUtils.isEmpty(cachedValue) ? cachedValue.contains("B1") ? apiService.unmapWmrAppliance(phoneNumber, unMapAuditorReq) : apiService.unmapWmr3pAppliance(phoneNumber, unMapAuditorReq) : null);
            if(call!=null)
            {
                call.enqueue(new UnmapAuditorCallback(applianceManagerV2, progressDialog));
                return;
            }
            // The progress dialog is already showing, so it has to be closed here when nothing is
            // sent.
            progressDialog.dismiss();
            DialogUtils.showToast(0, "Unmapping failed, check again");
        }
    }
}
