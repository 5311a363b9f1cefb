/*
 * Dismisses the dialog it was built with, then looks through the response's connections for the
 * first one whose bspId matches the appliance's smart entity id. For that connection it stores the
 * id in the static ApiClient.bspId and opens an ApplianceListBottomSheetFragment. The fragment's
 * selections go to an ApplianceSheetSelectionListener bound to the same activity. If no connection
 * matches, the click only closes the dialog.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;

import app.util.ApiClient;

/**
 * Handles clicks from a dialog in {@code ApplianceManagerV2}: opens the appliance list for the
 * connection matching the appliance.
 */
public final class ApplianceConnectionClickListener implements View.OnClickListener {

    private final ApplianceManagerV2 activity;
    private final AlertDialog dialog;
    private final SmartConnectionsListMainResp resp;
    private final ApplianceModel model;

    public ApplianceConnectionClickListener(ApplianceManagerV2 activity,
            AlertDialog dialog,
            SmartConnectionsListMainResp resp,
            ApplianceModel model) {
        this.activity = activity;
        this.dialog = dialog;
        this.resp = resp;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        for (SmartConnectionsListResp connection : resp.data) {
            // The comparison ignores case, so a bspId of "ABC" matches an entity id of "abc".
            if (connection.bspId.equalsIgnoreCase(model.getSmartEntityId())) {
                // The id goes into shared static state before the sheet is shown.
                ApiClient.bspId = connection.bspId;
                ApplianceListBottomSheetFragment fragment = new ApplianceListBottomSheetFragment();
                fragment.selectionListener = new ApplianceSheetSelectionListener(activity);
                fragment.show(activity.getSupportFragmentManager(), fragment.getTag());
                // Only the first match opens a sheet; any later connection with the same id is
                // skipped.
                break;
            }
        }
    }
}
