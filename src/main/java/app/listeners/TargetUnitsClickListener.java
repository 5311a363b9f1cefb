/*
 * Opens a dialog for editing HomeActivity's target units, which is refused in demo mode. The
 * alert_target_units layout is inflated, shown and filled with the current target. Save is wired
 * to TargetUnitsSaveClickListener and the close text to DialogCancelClickListener.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.DialogUtils;

import in.coral.met.HomeActivity;
import in.coral.met.R;

public final class TargetUnitsClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;

    public TargetUnitsClickListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.isDemoMode()) {
            DialogUtils.showToast(0, "Not allowed in demo profile");
            return;
        }
        HomeActivity homeActivity = this.homeActivity;
        View dialogContent = LayoutInflater.from(homeActivity).inflate(R.layout.alert_target_units, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(homeActivity);
        builder.setView(dialogContent);
        AlertDialog dialog = builder.create();
        dialog.show();
        Button btn_save = dialogContent.findViewById(R.id.btnSave);
        EditText tiet = dialogContent.findViewById(R.id.tieValue);
        TextView tv_close = dialogContent.findViewById(R.id.tvClose);
        // A zero target leaves the field empty; any other target is truncated to a whole number,
        // so 150.7 shows as "150".
        if (homeActivity.targetUnits != 0.0d) {
            tiet.setText("" + ((int) homeActivity.targetUnits));
        }
        // Both listeners get the same dialog instance, so either one can close it.
        btn_save.setOnClickListener(new TargetUnitsSaveClickListener(homeActivity, tiet, dialog));
        tv_close.setOnClickListener(new DialogCancelClickListener(dialog));
    }
}
