/*
 * Handles clicks on the appliance manager screen for an action chosen at construction. Action 0
 * dismisses the mapping dialog, and any other value starts the third capture. When a third capture
 * already exists, an alert offers Preview or Capture. Otherwise captureMode is set to 3 and the
 * camera layout replaces the content, or permissions are requested if they are missing.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;

public final class ApplianceManagerAltClickListener
        implements View.OnClickListener {

    public final int action;
    public final ApplianceManagerV2 manager;

    public ApplianceManagerAltClickListener(ApplianceManagerV2 manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        // Only 0 is handled specially; every other action value takes the capture branch, not just
        // 1.
        switch (this.action) {
            case 0:
                this.manager.mappingDialog.dismiss();
                break;

            default:
                if (this.manager.thirdCapture != null) {
                    new AlertDialog.Builder(this.manager, R.style.AlertDialogTheme)
                            .setTitle("Alert")
                            .setCancelable(true)
                            .setNegativeButton("Preview", new ApplianceDialogClickListener(manager, 0))
                            .setPositiveButton("Capture", new AuditDialogClickListener(manager, 1))
                            .show();
                } else {
                    // captureMode is set before the permission check, so the mode is recorded even
                    // when the permission request path is taken.
                    this.manager.captureMode = 3;
                    if (this.manager.hasPermissions()) {
                        this.manager.cameraLayout.setVisibility(View.VISIBLE);
                        this.manager.contentLayout.setVisibility(View.GONE);
                        this.manager.startCamera();
                    } else {
                        ActivityCompat.requestPermissions(manager, manager.requiredPermissions, manager.permissionRequestCode);
                        Toast.makeText(manager, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }
}
