/*
 * Brings the user input screen in line with the global connection profile, and does nothing when
 * there is none. It sets owner-based controls, refreshes readings and defaults the connection type
 * when it is "-". It then fills load and billed values, looks the board up again and applies board
 * settings, and loads user insights unless auto-update is checked. Any exception is passed to
 * printAndReport instead of reaching the caller.
 */
package in.coral.met;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.util.AppUtils;

import in.coral.met.models.ConnectionProfile;

public final class UserInputLoadRunnable implements Runnable {
    public final UserInputActivity activity;
    public UserInputLoadRunnable(UserInputActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        try {
            ConnectionProfile profile = App.connectionProfile;
            if (profile == null) return;
            boolean isOwner = profile.owner.equalsIgnoreCase(App.getPrefManager().getPhoneNumber());
            UserInputActivity b = this.activity;
            if (!isOwner) {
                UserInputActivity.applyNotOwnerState(b);
            } else {
                b.load_cmd.setEnabled(true);
                b.autoUpdateCheckbox.setVisibility(View.VISIBLE);
                b.phase_select.setEnabled(true);
                // Unlike the delayed owner check in ConnectionProfileSelectedListener, this owner
                // branch also hides the not-owner label.
                b.txtNotOwnerLabel.setVisibility(View.GONE);
            }
            if (!App.connectionProfile.isOwner()) {
                b.setOwnerControls(false);
            } else {
                b.setOwnerControls(true);
            }
            UserInputActivity.updateViewState(b, false);
            b.refreshReadings();
            // default selected connection type
            Log.d("DefaultConnectionType", " type: "+ App.connectionProfile.connectionType);
            try {
                if (!TextUtils.isEmpty(App.connectionProfile.connectionType)
                        && App.connectionProfile.connectionType.equalsIgnoreCase("-")) {
                    int idx = 0;
                    if (AppUtils.isNotEmptyList(b.board.connectionTypes))
                        idx = b.board.connectionTypes.size();
                    b.connectionTypePicker.setSelection(idx - 1);
                }
            } catch (Exception e) {
            }
            // String concatenation turns a null contractedLoad into the text "null" and zero into
            // "0".
            b.load_cmd.setText(""+App.connectionProfile.contractedLoad);
            if (!TextUtils.isEmpty(App.connectionProfile.billedUnits)) b.inpBilledUnits.setText(App.connectionProfile.billedUnits);
            if (!TextUtils.isEmpty(App.connectionProfile.billedDays)) b.inpBilledDays.setText(App.connectionProfile.billedDays);
            b.board = AppUtils.findBoardByCode(App.connectionProfile.boardCode);
            b.applyBoardSettings();
            // Insights are loaded here only when auto-update is unchecked.
            if (!b.autoUpdateCheckbox.isChecked()) {
                Log.d("GetUserInsights", "check 1");
                UserInputActivity.loadUserInsights(b);
            }
        } catch (Exception e) {
            androidx.activity.AppHelpers.printAndReport(e, e);
        }
    }
}
