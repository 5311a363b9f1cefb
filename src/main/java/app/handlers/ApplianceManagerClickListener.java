/*
 * Handles three click actions on the appliance manager screen, picked by the action given at
 * construction. Action 0 ends the audit: it saves the first audit's id in preferences and builds a
 * JSON body with that id, status COMPLETED, the profile's uidNo and the phone number. It then
 * shows a progress dialog and sends the body through updateAudit with an EndAuditCallback. Action
 * 1 clears the selected appliance and refreshes the list. Any other value starts the first
 * capture, in the same way ApplianceManagerAltClickListener handles the third.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import app.util.AppUtils;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.EndAuditCallback;

import com.google.gson.JsonObject;

public final class ApplianceManagerClickListener
        implements View.OnClickListener {

    public final int action;
    public final ApplianceManagerV2 manager;

    public ApplianceManagerClickListener(ApplianceManagerV2 manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {

        switch (this.action) {
            case 0:
                // With no audits the toast is shown and no request goes out.
                if (AppUtils.isNotEmptyList(this.manager.auditList) && this.manager.auditList.size() > 0) {
                    App.getPrefManager()
                            .saveAuditId(
                                    this.manager.auditList.get(0).getAuditId()
                            );
                } else {
                    this.manager.showToast("error1234");
                    break;
                }

                ProgressDialog findviewbyid = new ProgressDialog(this.manager);
                findviewbyid.setMessage("Please wait....");
                JsonObject jsonResponse = null;
                try {
                    jsonResponse = new JsonObject();
                    // The id is read back from preferences rather than from auditList, so it is
                    // the value saved just above.
                    jsonResponse.addProperty("auditId", App.getPrefManager().getAuditId() + "");
                    jsonResponse.addProperty("status", "COMPLETED");
                    // App.connectionProfile must be set at this point, because its uidNo is read
                    // without a null check.
                    jsonResponse.addProperty("uidNo", App.connectionProfile.uidNo);
                    jsonResponse.addProperty("mobileNo", App.getPrefManager().getPhoneNumber() + "");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // The dialog is shown before the request is enqueued, and the same instance is
                // handed to EndAuditCallback together with the manager.
                findviewbyid.show();
                ApiClientProvider
                        .receiverClient()
                        .b(MetApiService.class)
                        .updateAudit(jsonResponse)
                        .enqueue(
                                new EndAuditCallback(manager, findviewbyid)
                        );
                break;
            case 1:
                manager.selectedAppliance = null;
                manager.refreshApplianceList();
                break;
            default:
                // An existing first capture leads to a Preview or Capture choice instead of
                // reopening the camera.
                if (this.manager.firstCapture != null) {
                    new AlertDialog.Builder(this.manager, R.style.AlertDialogTheme)
                            .setTitle("Alert")
                            .setCancelable(true)
                            .setNegativeButton("Preview", new ApplianceDialogClickListener(manager, 2))
                            .setPositiveButton("Capture", new AuditDialogClickListener(manager, 2))
                            .show();
                } else {
                    // Mode 1 goes with firstCapture here, as mode 3 goes with thirdCapture in
                    // ApplianceManagerAltClickListener. It is set before the permission check, so
                    // it stays recorded when permissions still have to be requested.
                    manager.captureMode = 1;
                    if (manager.hasPermissions()) {
                        manager.cameraLayout.setVisibility(View.VISIBLE);
                        manager.contentLayout.setVisibility(View.GONE);
                        manager.startCamera();
                    } else {
                        ActivityCompat.requestPermissions(manager, manager.requiredPermissions, manager.permissionRequestCode);
                        Toast.makeText(manager, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
