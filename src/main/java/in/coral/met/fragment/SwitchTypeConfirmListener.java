/*
 * Confirm button for SmartSwitchTypeSelectionBottomSheet. With no switch type chosen it shows a
 * toast and keeps the sheet open; otherwise it logs the choice, hands it to the optional listener
 * and closes the sheet.
 */
package in.coral.met.fragment;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import app.util.DialogUtils;

public final class SwitchTypeConfirmListener implements View.OnClickListener {
    public final SmartSwitchTypeSelectionBottomSheet sheet;

    public SwitchTypeConfirmListener(SmartSwitchTypeSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        if (sheet.selectedSwitchType == null) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Please select switch type");
            return;
        }

        Log.d("SelectedSwitchType", "data: " + AppUtils.helper.toJson(sheet.selectedSwitchType));
        // The listener gets the choice before dismiss, while the sheet is still attached.
        if (sheet.listener != null) {
            sheet.listener.onConfirm(sheet.selectedSwitchType);
        }
        sheet.dismiss();
    }
}
