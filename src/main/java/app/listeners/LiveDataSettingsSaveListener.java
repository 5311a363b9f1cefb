/*
 * Validates a high and a low threshold typed into a settings dialog and checks them against limits
 * for the metric chosen by the radio buttons. If every check passes, it saves them as JSON in
 * preferences and updates the home screen label. A failed check shows a toast and returns with the
 * dialog still open, so nothing is saved until every rule passes. The checks run in a fixed order:
 * presence, number format, non-zero, low not above high, then the metric's own range.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import app.dispatch.FileNameBuilder;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;
import in.coral.met.App;
import in.coral.met.HomeActivity;
import in.coral.met.models.LiveDataSettings;

public final class LiveDataSettingsSaveListener implements View.OnClickListener {

    public final HomeActivity activity;
    public final AlertDialog dialog;
    public final EditText highInput;
    public final EditText lowInput;
    public final RadioButton voltageRadio;
    public final RadioButton powerRadio;
    public final RadioButton currentRadio;
    public final RadioButton pfRadio;
    /**
     * Only phaseLabels[0] is read, as the phase for three-phase meters, so the array must hold at
     * least one entry.
     */
    public final String[] phaseLabels;

    public LiveDataSettingsSaveListener(HomeActivity activity, EditText highInput, EditText lowInput, RadioButton voltageRadio, RadioButton powerRadio, RadioButton currentRadio, RadioButton pfRadio, AlertDialog dialog, String[] phaseLabels) {
        this.activity = activity;
        this.highInput = highInput;
        this.lowInput = lowInput;
        this.voltageRadio = voltageRadio;
        this.powerRadio = powerRadio;
        this.currentRadio = currentRadio;
        this.pfRadio = pfRadio;
        this.dialog = dialog;
        this.phaseLabels = phaseLabels;
    }

    @Override
    public void onClick(View view) {

        String high = highInput.getText().toString();
        String low = lowInput.getText().toString();

        if (TextUtils.isEmpty(high)) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Enter high value");
            return;
        }
        if (TextUtils.isEmpty(low)) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Enter low value");
            return;
        }

        final float highValue;
        final float lowValue;
        try {
            highValue = Float.parseFloat(high);
            lowValue = Float.parseFloat(low);
        } catch (NumberFormatException e) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Enter valid values");
            return;
        }

        // Only exact zero is rejected here; negative numbers pass this step and are stopped later
        // only by a checked metric's lower bound.
        if (highValue == 0) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "High value should be greater than 0");
            return;
        }
        if (lowValue == 0) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Low value should be greater than 0");
            return;
        }
        // Equal values are allowed: low 5 with high 5 passes, while low 6 with high 5 stops here.
        if (lowValue > highValue) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Low value should be less than high value");
            return;
        }

        // Voltage is the default label, and each checked radio below overwrites it. When no radio
        // is checked, the label stays Voltage and no range check runs.
        String unit = "Voltage";

        if (voltageRadio.isChecked()) {
            // Voltage must lie from 200 to 250 inclusive; low 190 is refused, while low 200 with
            // high 250 passes.
            if (lowValue < 200) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "Low voltage should be more than 200");
                return;
            }
            if (highValue > 250) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "High voltage should be less than 250");
                return;
            }
        }

        if (powerRadio.isChecked()) {
            unit = "Power";

            if (lowValue < 0.1f) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "Low power should be more than 0.1");
                return;
            }
            // 10000 is the fallback limit when the connection profile or its load cannot be read,
            // because any exception there is swallowed.
            float contractedLoad = 10000;
            try {
                contractedLoad = App.connectionProfile.contractedLoad.floatValue();
            } catch (Exception e) {
            }
            // For example, with a contracted load of 5.0, a high of 6 is refused and the toast
            // shows 5.0 as the limit.
            if (highValue > contractedLoad) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "High power should be less than " + contractedLoad);
                return;
            }
        }

        if (currentRadio.isChecked()) {
            unit = "Current";

            if (lowValue < 0.01f) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "Low current should be more than 0.01");
                return;
            }
            // Current is accepted from 0.01 up to 16 inclusive.
            if (highValue > 16) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "High current should be less than 16");
                return;
            }
        }

        if (pfRadio.isChecked()) {
            unit = "PF";

            if (lowValue < 0.1f) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "Low PF should be more than 0.1");
                return;
            }
            // Power factor is accepted from 0.1 up to 1 inclusive, so a high of 1.2 is refused.
            if (highValue > 1) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "High PF should be less than 1");
                return;
            }
        }

        // The dialog closes only after all checks pass, before the settings are built and stored.
        dialog.dismiss();

        String selectedPhase = phaseLabels[0];
        HomeActivity homeActivity = activity;
        LiveDataSettings settings = new LiveDataSettings();
        settings.label = unit;
        settings.high = highValue;
        settings.low = lowValue;

        // label3P is set only for three-phase meters, so single-phase settings leave it at its
        // default.
        if (homeActivity.isThreePhase()) {
            settings.label3P = selectedPhase;
        }

        Log.d("setLiveDataSettingsInfo", "info: " + AppUtils.helper.toJson(settings));

        PrefsManager prefsManager = PrefsManager.getInstance(homeActivity);
        String settingsJson = AppUtils.helper.toJson(settings);
        SharedPreferences.Editor editor = prefsManager.editor;
        // The JSON is stored under LIVE_DATA_SETTINGS_INFO with commit, so the write finishes
        // before the label is updated.
        editor.putString("LIVE_DATA_SETTINGS_INFO", settingsJson);
        editor.commit();

        homeActivity.highLowLabelText.setVisibility(View.VISIBLE);
        // Three-phase labels put the phase, joined with " - " by FileNameBuilder.concat, ahead of
        // the unit. Single-phase labels start with the unit, e.g. "Power #H - 3.0 #L - 0.5".
        String labelText = homeActivity.isThreePhase() ? FileNameBuilder.concat(selectedPhase, " - ") : "";
        homeActivity.highLowLabelText.setText(labelText + unit + " #H - " + highValue + " #L - " + lowValue);
    }
}
