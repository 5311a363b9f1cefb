/*
 * Hands the appliances held by the add-time sheet's adapter to the sheet's close listener, then
 * closes the sheet.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.activity.ApplianceSelectionListener;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;

public final class AddTimeClickListener implements View.OnClickListener {
    public final AddTimeToApplianceBottomSheet sheet;

    public AddTimeClickListener(AddTimeToApplianceBottomSheet timeToApplianceBottomSheet) {
        super();
        sheet = timeToApplianceBottomSheet;
    }

    @Override
    public void onClick(View view) {
        AddTimeToApplianceBottomSheet timeToApplianceBottomSheet = sheet;
        AddTimeToApplianceBottomSheet.SaveClickListener addTimeListener = timeToApplianceBottomSheet.closeListener;
        // The adapter's list is cast and passed as is, with no copy, so the receiver gets the same
        // list object the adapter holds.
        ArrayList<ApplianceModel> appliances = (ArrayList) timeToApplianceBottomSheet.applianceAdapter.applianceList;
        ((ApplianceSelectionListener) addTimeListener).onAppliancesSelected(appliances);
        // Dismissal comes after the callback, so the listener gets the list before the sheet
        // starts closing.
        timeToApplianceBottomSheet.dismiss();
    }
}
