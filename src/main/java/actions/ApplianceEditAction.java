package actions;

import android.view.View;

import android.app.AlertDialog;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

/**
 * Edit entry of an appliance's long-press menu, by type: 1 closes the menu and opens the
 * appliance editor for that appliance. Other types only close the menu.
 */
public final class ApplianceEditAction implements View.OnClickListener {
    public final ApplianceManagerV2 activity;
    public final ApplianceModel model;
    public final AlertDialog dialog;
    public final int type;

    public ApplianceEditAction(ApplianceManagerV2 activity, ApplianceModel model, AlertDialog dialog, int type) {
        this.activity = activity;
        this.model = model;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (type == 1) {
            activity.showApplianceDialog(model);
        }
    }
}
