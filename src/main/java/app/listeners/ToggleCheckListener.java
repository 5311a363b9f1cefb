/*
 * Forwards a toggle's checked state to b().f(...) on the camera object of one of three activities,
 * picked by the mode given at construction.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import in.coral.met.ApplianceManager;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.GlobalCaptureActivity;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AppCompatActivity activity;

    public ToggleCheckListener(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int mode = this.mode;
        AppCompatActivity activity = this.activity;
        // Mode 0 casts the activity to ApplianceManager, mode 1 to ApplianceManagerV2, and any
        // other mode to GlobalCaptureActivity. The activity passed in must match its mode or the
        // cast throws ClassCastException.
        switch (mode) {
            case 0:
                ((ApplianceManager) activity).camera.b().f(z);
                break;
            case 1:
                ((ApplianceManagerV2) activity).cameraSession.b().f(z);
                break;
            default:
                ((GlobalCaptureActivity) activity).cameraSession.b().f(z);
                break;
        }
    }
}
