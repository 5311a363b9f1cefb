/*
 * Handles a long press on a row of ApplianceAdapter2 by opening a modify dialog on
 * ApplianceManagerV2. Its edit, delete and map options each get a listener that holds the
 * appliance and the dialog. The press is always reported as consumed, and nothing opens when the
 * adapter hides its more icon or has no action listener.
 */
package in.coral.met.adapters;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import actions.ApplianceEditAction;
import app.handlers.ApplianceConnectionClickListener;
import app.handlers.ConnectionsItemListener;
import app.listeners.ActionClickListener3;

import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

public final class ApplianceLongClickListener3 implements View.OnLongClickListener {
    public final ApplianceAdapter2 owner;
    public final ApplianceModel appliance;

    public ApplianceLongClickListener3(ApplianceAdapter2 owner, ApplianceModel appliance) {
        this.owner = owner;
        this.appliance = appliance;
    }

    @Override
    public final boolean onLongClick(View view) {
        ApplianceAdapter2 owner = this.owner;
        if (owner.hideMoreIcon) {
            return true;
        }
        if (owner.actionListener != null) {
            // The adapter's action listener must be a ConnectionsItemListener; it supplies the
            // activity and also the connections list for the map option.
            ConnectionsItemListener connectionsItemListener = (ConnectionsItemListener) owner.actionListener;
            ApplianceManagerV2 applianceManagerV2 = connectionsItemListener.applianceManager;
            AlertDialog.Builder builder = new AlertDialog.Builder(applianceManagerV2, R.style.AlertDialogTheme);
            View dialogView = applianceManagerV2.getLayoutInflater().inflate(R.layout.alert_modify_appliance, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            // The dialog is shown only while the activity is not finishing, but its views are
            // still found and wired below either way.
            if (!applianceManagerV2.isFinishing()) {
                dialog.show();
            }
            LinearLayout linearLayout = (LinearLayout) dialogView.findViewById(R.id.llMain);
            TextView editView = (TextView) dialogView.findViewById(R.id.tvEdit);
            TextView deleteView = (TextView) dialogView.findViewById(R.id.tvDelete);
            TextView mapView = (TextView) dialogView.findViewById(R.id.txtMap);
            ApplianceModel applianceModel = this.appliance;
            // Without a smart entity id, the map option is removed (8 is View.GONE) and the weight
            // sum drops to 2, so the edit and delete options share the row.
            if (TextUtils.isEmpty(applianceModel.getSmartEntityId())) {
                linearLayout.setWeightSum(2.0f);
                mapView.setVisibility(8);
            }
            deleteView.setOnClickListener(new ActionClickListener3(applianceManagerV2, applianceModel, dialog, 1));
            editView.setOnClickListener(new ApplianceEditAction(applianceManagerV2, applianceModel, dialog, 1));
            mapView.setOnClickListener(new ApplianceConnectionClickListener(applianceManagerV2, dialog, connectionsItemListener.connectionsList, applianceModel));
        }
        return true;
    }
}
