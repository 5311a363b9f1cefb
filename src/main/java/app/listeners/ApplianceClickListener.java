package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import in.coral.met.ApplianceManager;

public final class ApplianceClickListener implements View.OnClickListener {
    public final int mode;
    public final ApplianceManager manager;

    public ApplianceClickListener(ApplianceManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 clears the captured images before applyCapturedImage, so that call sees a null
        // map.
        switch (mode) {
            case 0:
                this.manager.capturedImageMap = null;
                this.manager.applyCapturedImage();
                break;
            default:
                ApplianceManager applianceManager = this.manager;
                // The slot is set before the permission check, so it stays 3 while permissions
                // are requested.
                applianceManager.imageSlot = 3;
                // Without permissions it requests them and the activity stays open for the
                // user's answer, so the camera never starts from this click.
                if (!applianceManager.hasPermissions()) {
                    ActivityCompat.requestPermissions(this.manager, this.manager.requiredPermissions, this.manager.permissionRequestCode);
                    break;
                } else {
                    // The preview is shown and the inputs hidden before the camera starts.
                    this.manager.cameraPreviewWrapper.setVisibility(View.VISIBLE);
                    this.manager.inputsScrollView.setVisibility(View.GONE);
                    this.manager.startCamera();
                    break;
                }
        }
    }
}
