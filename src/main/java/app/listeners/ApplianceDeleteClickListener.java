/*
 * Handles the delete button on two appliance screens: index 0 works with ApplianceManager and any
 * other index with DeviceMappingActivity. When confirm is set, an alert asks whether to delete the
 * named appliance, and only its Delete button starts the deletion. Without confirm, the activity's
 * open dialog is just dismissed. Cancel in either alert only closes the alert.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.handlers.DeleteApplianceClickListener;
import app.handlers.DismissDialogListener;
import in.coral.met.ApplianceManager;
import in.coral.met.R;
import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.models.ApplianceModel;

public final class ApplianceDeleteClickListener implements View.OnClickListener {
    /**
     * 0 selects the ApplianceManager branch and any other value selects DeviceMappingActivity, so
     * host must be of the matching class or the cast throws.
     */
    public final int index;
    public final AppCompatActivity host;
    /**
     * True shows a confirmation alert. False only dismisses the host's dialog, and nothing is
     * deleted.
     */
    public final boolean confirm;
    public final ApplianceModel model;

    public ApplianceDeleteClickListener(AppCompatActivity host, boolean confirm, ApplianceModel model, int index) {
        this.index = index;
        this.host = host;
        this.confirm = confirm;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ApplianceModel model = this.model;
        boolean z = this.confirm;
        AppCompatActivity appCompatActivity = this.host;
        switch (i) {
            case 0:
                ApplianceManager applianceManager = (ApplianceManager) appCompatActivity;
                if (z) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(applianceManager);
                    // The message joins the delete string, a space, the appliance name and " ?".
                    // setCanceledOnTouchOutside(true) is applied to the dialog that show()
                    // returns, so a tap outside still closes it even though the builder set
                    // cancelable to false.
                    builder.setTitle("" + applianceManager.getResources().getString(R.string.confirm)).setCancelable(false).setMessage(applianceManager.getResources().getString(R.string.delete) + " " + model.getApplianceName() + " ?").setPositiveButton(R.string.delete, new ApplianceDeleteListener(applianceManager, model)).setNeutralButton(R.string.cancel, new DismissButtonClickListener()).setIcon(android.R.drawable.ic_dialog_alert).show().setCanceledOnTouchOutside(true);
                    return;
                }
                applianceManager.dialog.dismiss();
                return;
            default:
                DeviceMappingActivity deviceMappingActivity = (DeviceMappingActivity) appCompatActivity;
                if (z) {
                    // clearPmdId runs only when Delete is pressed, just before the delete
                    // handler.
                    Log.d("UpdateApplianceInfo", "cnf");
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(deviceMappingActivity);
                    // This branch shows getApplianceDisplayName, where the ApplianceManager branch
                    // shows getApplianceName. The same outside-tap behaviour applies.
                    builder2.setTitle("" + deviceMappingActivity.getResources().getString(R.string.confirm)).setCancelable(false).setMessage(deviceMappingActivity.getResources().getString(R.string.delete) + " " + model.getApplianceDisplayName() + " ?").setPositiveButton(R.string.delete, (dialogInterface, which) -> {
                        model.clearPmdId();
                        new DeleteApplianceClickListener(deviceMappingActivity, model).onClick(dialogInterface, which);
                    }).setNeutralButton(R.string.cancel, new DismissDialogListener()).setIcon(android.R.drawable.ic_dialog_alert).show().setCanceledOnTouchOutside(true);
                    return;
                }
                deviceMappingActivity.dialog.dismiss();
                return;
        }
    }
}
