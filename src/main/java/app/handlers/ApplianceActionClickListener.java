/*
 * Routes a click on ApplianceManagerV2 by the type fixed at construction. Type 0 hides the camera
 * layout and shows the details layout. Type 1 starts or confirms an image capture. Any other value
 * dismisses the action dialog.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import in.coral.met.DialogActionListener;
import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;

public final class ApplianceActionClickListener implements View.OnClickListener {
    public final int type;
    public final ApplianceManagerV2 manager;

    public ApplianceActionClickListener(ApplianceManagerV2 v, int type) {
        this.type = type;
        this.manager = v;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                manager.cameraLayout.setVisibility(View.GONE);
                manager.detailsLayout.setVisibility(View.VISIBLE);
                break;

            case 1:
                // If an image is already captured, a dialog offers Preview or Capture instead of
                // opening the camera, and the return skips the captureMode change below.
                if (manager.capturedImage != null) {
                    new AlertDialog.Builder(manager, R.style.AlertDialogTheme).setTitle("Alert").setCancelable(true).setNegativeButton("Preview", new DialogActionListener(manager, 6))
                            .setPositiveButton("Capture", new ApplianceDialogClickListener(manager, 1)).show();
                    return;
                }


                // captureMode is set before the permission check, so it is 2 whether the camera
                // starts now or a permission request goes out.
                manager.captureMode = 2;
                boolean flag=manager.hasPermissions();

                if(flag){

                    manager.cameraLayout.setVisibility(View.VISIBLE);
                    manager.detailsLayout.setVisibility(View.GONE);
                    manager.startCamera();
                }else
                {
                    // The toast shows straight after the request, before the user has answered,
                    // and the camera is not started on this path.
                    ActivityCompat.requestPermissions(manager, manager.permissions, manager.permissionRequestCode);
                    Toast.makeText(manager, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                manager.actionDialog.dismiss();
        }
    }
}
