/*
 * Opens a dialog for editing the battery auto cut-off percentage and the temperature limit, with
 * both fields filled from saved preferences. The dialog is created and shown before its views are
 * looked up. The close icon dismisses it through CloseAlertListener. The update button hands the
 * fragment, both input fields and the dialog to AutoCutOffSaveListener.
 */
package app.listeners2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.fragment.AutoCutOffSaveListener;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

public final class BatteryStatusDialogListener implements View.OnClickListener {

    public final InsightsDetailsBottomSheetFragment fragment;

    public BatteryStatusDialogListener(InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment) {
        this.fragment = insightsDetailsBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        InsightsDetailsBottomSheetFragment insightsDetailsBottomSheetFragment = this.fragment;
        View dialogView = insightsDetailsBottomSheetFragment.getLayoutInflater().inflate(R.layout.alert_battery_status, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(insightsDetailsBottomSheetFragment.getActivity());
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        TextInputEditText autoCutOffInput = (TextInputEditText) dialogView.findViewById(R.id.inpAutoCutOffValue);
        TextInputEditText batteryTempInput = (TextInputEditText) dialogView.findViewById(R.id.inpBatteryTempValue);
        Button button = (Button) dialogView.findViewById(R.id.btnUpdate);
        ((ImageView) dialogView.findViewById(R.id.imgClose)).setOnClickListener(new CloseAlertListener(dialog));
        // A stored 0, which is also the default when the key is absent, leaves the field empty
        // instead of showing "0"; a saved 80 shows "80".
        int percentage = App.getPrefManager().prefs.getInt("AUTO_CUT_OFF_PERCENTAGE", 0);
        if (percentage != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(percentage);
            autoCutOffInput.setText(sb.toString());
        }
        // The temperature field is always filled and shows the default 45 when nothing is saved.
        StringBuilder tempText = new StringBuilder();
        tempText.append("");
        tempText.append(App.getPrefManager().prefs.getInt("BATTERY_TEMP_AUTO_CUTOFF", 45));
        batteryTempInput.setText(tempText.toString());
        button.setOnClickListener(new AutoCutOffSaveListener(insightsDetailsBottomSheetFragment, autoCutOffInput, batteryTempInput, dialog));
    }
}
