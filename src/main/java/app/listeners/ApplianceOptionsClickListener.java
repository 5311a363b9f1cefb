/*
 * Handles two option buttons on ApplianceManager, chosen by index. Index 0 starts camera capture
 * for image slot 1. Any other index opens a SelectionDialog of appliance names, and the choice
 * goes to ApplianceSelectListener. Both branches work by setting fields on the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.dialogs.SelectionDialog;
import in.coral.met.ApplianceManager;
import in.coral.met.R;

import java.util.ArrayList;

public final class ApplianceOptionsClickListener implements View.OnClickListener {
    public final int index;
    public final ApplianceManager activity;

    public ApplianceOptionsClickListener(ApplianceManager activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view2) {
        int i = this.index;
        ApplianceManager applianceManager = this.activity;
        switch (i) {
            case 0:
                // The slot is set before the permission check, so it is already 1 even when only a
                // permission request is made.
                applianceManager.imageSlot = 1;
                if (applianceManager.hasPermissions()) {
                    // The camera preview is shown and the input scroll view hidden before the
                    // camera starts.
                    applianceManager.cameraPreviewWrapper.setVisibility(View.VISIBLE);
                    applianceManager.inputsScrollView.setVisibility(View.GONE);
                    applianceManager.startCamera();
                    return;
                }
                // Without permissions the request is issued and the screen stays open for the
                // user's answer. Capture does not continue on this click.
                ActivityCompat.requestPermissions(applianceManager, applianceManager.requiredPermissions, applianceManager.permissionRequestCode);
                return;
            default:
                // When applianceByLabel is null, the applianceNames list already on the activity
                // is shown unchanged.
                if (applianceManager.applianceByLabel != null) {
                    applianceManager.applianceNames = new ArrayList<>(applianceManager.applianceByLabel.keySet());
                }
                applianceManager.viewBinding = new SelectionDialog(applianceManager, applianceManager.applianceNames, applianceManager.getResources().getString(R.string.select_appliance));
                applianceManager.viewBinding.showDialog();
                applianceManager.viewBinding.onSelectListener = new ApplianceSelectListener(applianceManager);
                return;
        }
    }
}
