/*
 * Opens the live data settings dialog from HomeActivity. It inflates the layout and restores the
 * saved choice from the LIVE_DATA_SETTINGS_INFO preference, read as JSON through AppUtils.helper.
 * It then wires the close button, each unit radio and Save. The phase listener and the save
 * listener hold the same one-element phaseFilterParam array, so a value one writes is visible to
 * the other. Phase options are shown and listened to only for three-phase connections.
 */
package app.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import in.coral.met.HomeActivity;
import in.coral.met.R;
import in.coral.met.models.LiveDataSettings;

import app.util.AppUtils;
import app.util.PrefsManager;

public final class LiveDataSettingsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public LiveDataSettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The layout is inflated with a null parent because the dialog supplies the container
        // through setView.
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.alert_live_data_settings, null);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);

        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        final ImageView closeButton = dialogView.findViewById(R.id.imgClose);
        final TextView txtHighLabel = dialogView.findViewById(R.id.txtHighLabel);
        final TextView txtLowLabel = dialogView.findViewById(R.id.txtLowLabel);
        final EditText etHighValue = dialogView.findViewById(R.id.etHigh);
        final EditText etLowValue = dialogView.findViewById(R.id.etLow);
        final RadioButton radioVoltage = dialogView.findViewById(R.id.radioVoltage);
        final RadioButton radioWatts = dialogView.findViewById(R.id.radioPower);
        final RadioButton radioCurrent = dialogView.findViewById(R.id.radioCurrent);
        final RadioButton radioPF = dialogView.findViewById(R.id.radioPF);
        final Button btnSave = dialogView.findViewById(R.id.btnSave);
        final RadioGroup radio3pOptions = dialogView.findViewById(R.id.radio3pOptions);
        final RadioButton radioOptAll = dialogView.findViewById(R.id.radioAll);
        final RadioButton radioOptR = dialogView.findViewById(R.id.radioR);
        final RadioButton radioOptY = dialogView.findViewById(R.id.radioY);
        final RadioButton radioOptB = dialogView.findViewById(R.id.radioB);

        // An array rather than a String, so the listeners built below can share and change the
        // same slot. It starts empty.
        final String[] phaseFilterParam = {""};

        if (activity.isThreePhase()) {
            Log.d("setLiveDataSettingsInfo", "3p attaced");
            // This listener is attached before the saved phase is restored below, so checking a
            // phase radio there also goes through it.
            radio3pOptions.setOnCheckedChangeListener(new RadioFilterListener(phaseFilterParam));
        }

        if (activity.isThreePhase()) {
            radio3pOptions.setVisibility(View.VISIBLE);
        }
        final PrefsManager instance = PrefsManager.getInstance(activity);
        // An empty or missing preference takes the else branch, which checks Voltage.
        String strLiveDataSettingsInfo = instance.prefs.getString("LIVE_DATA_SETTINGS_INFO", "");
        if (!TextUtils.isEmpty(strLiveDataSettingsInfo)) {
            LiveDataSettings ldSettings = AppUtils.helper.fromJson(strLiveDataSettingsInfo, LiveDataSettings.class);
            // When parsing gives null, nothing is restored: no radio is checked and the labels
            // keep their layout text.
            if (ldSettings != null) {

                // A label other than the four listed leaves every unit radio unchecked, though it
                // still goes into the texts below.
                switch (ldSettings.label) {
                    case "Voltage":
                        radioVoltage.setChecked(true);
                        break;
                    case "Current":
                        radioCurrent.setChecked(true);
                        break;
                    case "PF":
                        radioPF.setChecked(true);
                        break;
                    case "Power":
                        radioWatts.setChecked(true);
                        break;
                }
                if (!TextUtils.isEmpty(ldSettings.label3P)) {
                    switch (ldSettings.label3P) {
                        case "B":
                            radioOptB.setChecked(true);
                            break;
                        case "R":
                            radioOptR.setChecked(true);
                            break;
                        case "Y":
                            radioOptY.setChecked(true);
                            break;
                        case "All":
                            radioOptAll.setChecked(true);
                            break;
                    }
                }
                txtHighLabel.setText("High " + ldSettings.label);
                txtLowLabel.setText("Low " + ldSettings.label);
                etHighValue.setHint("High " + ldSettings.label);
                etLowValue.setHint("Low " + ldSettings.label);
                // Concatenating with an empty string turns the stored high and low values into
                // their default string form for the edit fields.
                etHighValue.setText(ldSettings.high + "");
                etLowValue.setText(ldSettings.low + "");
            }
        }
        else{
            radioVoltage.setChecked(true);
        }

        // Listeners are attached only after the saved state is restored, so the setChecked calls
        // above do not run them. Each unit listener gets the other three radios plus the label and
        // edit views.
        closeButton.setOnClickListener(new DismissDialogListener(alertDialog));
        radioVoltage.setOnCheckedChangeListener(new VoltageCheckListener(radioWatts, radioCurrent, radioPF, txtHighLabel, txtLowLabel, etHighValue, etLowValue));
        radioWatts.setOnCheckedChangeListener(new PowerUnitCheckedListener(radioVoltage, radioCurrent, radioPF, txtHighLabel, txtLowLabel, etHighValue, etLowValue));
        radioCurrent.setOnCheckedChangeListener(new WattsUnitCheckedListener(radioVoltage, radioWatts, radioPF, txtHighLabel, txtLowLabel, etHighValue, etLowValue));
        radioPF.setOnCheckedChangeListener(new PfUnitCheckedListener(radioVoltage, radioWatts, radioCurrent, txtHighLabel, txtLowLabel, etHighValue, etLowValue));
        btnSave.setOnClickListener(new LiveDataSettingsSaveListener(activity, etHighValue, etLowValue, radioVoltage, radioWatts, radioCurrent, radioPF, alertDialog, phaseFilterParam));
    }
}
