/*
 * Handles a dialog button on the appliance manager screen by an action code fixed at construction.
 * Code 0 applies the manager's selected option, code 1 opens the camera in capture mode 2, and any
 * other code applies the default option.
 */
package app.handlers;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import in.coral.met.activity.ApplianceManagerV2;

public final class ApplianceDialogClickListener implements DialogInterface.OnClickListener {
    private final int action;
    private final ApplianceManagerV2 manager;

    public ApplianceDialogClickListener(ApplianceManagerV2 manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int action = this.action;
        ApplianceManagerV2 manager = this.manager;
        // The which argument is ignored, so only the action given to the constructor picks the
        // branch.
        switch (action) {
            case 0:
                dialog.dismiss();
                // With no selected option the dialog still closes, but nothing is applied.
                if (manager.selectedOption != null) {
                    dialog.dismiss();
                    manager.applyOption(manager.selectedOption);
                }
                return;
            case 1:
                // Capture mode is set before the permission check, so it is in place even when
                // permissions are missing and the camera does not start here.
                manager.captureMode = 2;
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
                // Unlike case 0, the dialog is closed only when a default option exists.
                if (manager.defaultOption != null) {
                    dialog.dismiss();
                    manager.applyOption(manager.defaultOption);
                }
                return;
        }
    }
}
