/*
 * Handles a dialog button in the appliance manager's audit flow by an action code fixed at
 * construction. Code 0 marks the audit as completed on the server, using the audit id of the first
 * appliance in the manager's list and the current profile's uidNo, shows progress, and routes the
 * reply through ConnectionProfileSaveCallback to an ApplianceAuditCallback bound to the manager.
 * Code 1 and every other code both open the camera and differ only in the capture mode they set, 3
 * or 1. When permissions are missing, those two branches request them and show a toast instead of
 * starting the camera.
 */
package app.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.ConnectionProfileSaveCallback;
import app.network.callbacks.MetApiService;
import in.coral.met.App;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.CompleteAudit;

public final class AuditDialogClickListener implements DialogInterface.OnClickListener {
    private final int action;
    private final ApplianceManagerV2 manager;

    public AuditDialogClickListener(ApplianceManagerV2 manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        int action = this.action;
        final ApplianceManagerV2 manager = this.manager;
        switch (action) {
            case 0:
                // The list is logged as JSON before it is checked, so an empty or null list still
                // shows up in the log.
                Log.d("ApplicanceInfoList", "info: " + App.getGson().toJson(manager.appliances));
                // A null or empty list sends nothing. The dialog is not dismissed in this branch,
                // whether or not the request is sent.
                if (manager.appliances != null && manager.appliances.size() > 0) {
                    // The audit id of the first appliance stands for the whole list.
                    String auditId = manager.appliances.get(0).getAuditId();
                    CompleteAudit completeAudit = new CompleteAudit();
                    completeAudit.auditId = auditId;
                    completeAudit.status = "COMPLETED";
                    // The static connection profile is read without a null check, so a profile
                    // must be set before this branch runs.
                    completeAudit.uidNo = App.connectionProfile.uidNo;
                    manager.showProgress(true);
                    // The application context, not the activity, is given to the save callback.
                    Context context = manager.getApplicationContext();
                    ApplianceAuditCallback auditCallback = new ApplianceAuditCallback(manager);
                    ApiClientProvider.getClient().create(MetApiService.class)
                            .completeAudit(completeAudit)
                            .enqueue(new ConnectionProfileSaveCallback(auditCallback, context));
                }
                return;
            case 1:
                // Capture mode 3 here and 1 in the default branch are the only difference between
                // the two camera branches.
                manager.captureMode = 3;
                if (manager.hasRequiredPermissions()) {
                    manager.cameraContainer.setVisibility(View.VISIBLE);
                    manager.contentContainer.setVisibility(View.GONE);
                    manager.startCamera();
                } else {
                    ActivityCompat.requestPermissions(manager, manager.requiredPermissions, manager.permissionRequestCode);
                    Toast.makeText(manager, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                return;
            default:
                manager.captureMode = 1;
                if (manager.hasRequiredPermissions()) {
                    manager.cameraContainer.setVisibility(View.VISIBLE);
                    manager.contentContainer.setVisibility(View.GONE);
                    manager.startCamera();
                } else {
                    ActivityCompat.requestPermissions(manager, manager.requiredPermissions, manager.permissionRequestCode);
                    Toast.makeText(manager, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                return;
        }
    }
}
