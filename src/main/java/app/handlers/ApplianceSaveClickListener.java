/*
 * Validates the appliance form on ApplianceManagerV2 and sends the result to the server. Checks
 * run in a fixed order: photo, appliance chosen, watts, auto cut-off while its layout is visible,
 * then the ADR fields. The first failure shows a toast and stops the click. A new ApplianceModel
 * is then built from the activity's fields. When the cut-off layout is visible, it also gets the
 * cut-off and temperature limits, which are saved to preferences. It is tagged with the selected
 * room and passed to ApiCalls.updateAppliance. The autoCutOffEnabled flag picks the reply callback
 * and decides whether the existing appliance id is carried over.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ApplianceModel;

import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import app.util.PrefsManager;

public final class ApplianceSaveClickListener implements View.OnClickListener {
    public final ApplianceManagerV2 activity;
    public final TextInputLayout wattsLayout;
    public final TextInputEditText autoCutOffInput;
    public final TextInputEditText phoneTempInput;
    /**
     * When true, the request carries this.model's appliance id and ApplianceUpdateCallback2
     * handles the reply; when false, AddApplianceCallback does.
     */
    public final boolean autoCutOffEnabled;
    public final ApplianceModel model;

    public ApplianceSaveClickListener(ApplianceManagerV2 activity,
                                      TextInputLayout wattsLayout,
                                      TextInputEditText autoCutOffInput,
                                      TextInputEditText phoneTempInput,
                                      boolean autoCutOffEnabled,
                                      ApplianceModel model) {
        this.activity = activity;
        this.wattsLayout = wattsLayout;
        this.autoCutOffInput = autoCutOffInput;
        this.phoneTempInput = phoneTempInput;
        this.autoCutOffEnabled = autoCutOffEnabled;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        ApplianceManagerV2 activity = this.activity;

        if (activity.capturedImage == null) {
            Toast.makeText(activity, "Please capture appliance photo ! ", Toast.LENGTH_LONG).show();
        } else if (activity.getResources().getString(R.string.select_appliance).equalsIgnoreCase(activity.applianceNameView.getText().toString())) {
            Toast.makeText(activity, "Please select appliance ", Toast.LENGTH_LONG).show();
        } else if (activity.wattsInput.getText().toString().isEmpty()) {
            Toast.makeText(activity, "Please enter Watts", Toast.LENGTH_LONG).show();
        } else {
            int autoCutOffPercent = 0;

            // Visibility 0 is View.VISIBLE; the cut-off fields are checked and read only while
            // this layout is shown.
            if (this.wattsLayout.getVisibility() == 0) {
                String autoCutOffValue = androidx.activity.AppHelpers.getTrimmedText(this.autoCutOffInput);
                if (TextUtils.isEmpty(autoCutOffValue)) {
                    Toast.makeText(activity, "Please enter auto cutoff value", Toast.LENGTH_LONG).show();
                    return;
                }
                autoCutOffPercent = AppUtils.parseLongValue(autoCutOffValue).intValue();
                // Accepted values run from 1 to 100. For example, 100 passes, while 0 and 101 are
                // refused, each with its own message.
                if (autoCutOffPercent == 0) {
                    Toast.makeText(activity, "Please enter auto cutoff value", Toast.LENGTH_LONG).show();
                    return;
                }
                if (autoCutOffPercent > 100) {
                    Toast.makeText(activity, "auto cutoff value should be less than or equal to 100", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            String smartDeviceId = activity.smartDeviceIdInput.getText().toString();

            // The ADR type and the smart device id are required only when the ADR box is ticked;
            // otherwise both may be empty.
            if (activity.adrCheckBox.isChecked()) {
                if (TextUtils.isEmpty(activity.adrType)) {
                    Toast.makeText(activity, "Please select ADR Type", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(smartDeviceId)) {
                    Toast.makeText(activity, "Please enter Smart Device Id", Toast.LENGTH_LONG).show();
                    return;
                }
            }

            String applianceName = activity.applianceNameView.getText().toString();
            int watts = Integer.parseInt(activity.wattsInput.getText().toString());
            String units = !activity.unitsInput.getText().toString().isEmpty() ? activity.unitsInput.getText().toString() : "";
            String hours = !activity.hoursInput.getText().toString().isEmpty() ? activity.hoursInput.getText().toString() : "";
            // The dutyCycleBar rating is a float, widened to a Double for the model.
            Double rating = (double) activity.dutyCycleBar.getRating();

            ApplianceModel updatedModel = new ApplianceModel(
                    activity.categoryId,
                    applianceName,
                    activity.brandInput.getText().toString(),
                    activity.categoryCode,
                    Integer.valueOf(watts),
                    rating,
                    units,
                    hours,
                    activity.auditorName,
                    activity.auditorCode,
                    activity.capturedImage,
                    Long.valueOf(System.currentTimeMillis()),
                    activity.adrCheckBox.isChecked(),
                    smartDeviceId,
                    activity.adrType
            );

            if (this.wattsLayout.getVisibility() == 0) {
                // The cut-off text is read again, trimmed as in validation, so the stored percent
                // equals the value that passed the 1 to 100 check.
                String cutOffValue = this.autoCutOffInput.getText().toString().trim();
                String tempValue = this.phoneTempInput.getText().toString().trim();

                updatedModel.autoCutOffPercent = AppUtils.parseLongValue(cutOffValue).intValue();
                updatedModel.phoneTemperature = AppUtils.parseLongValue(tempValue).intValue();

                // A static field shared across the app, so other code can read this model after
                // the click.
                AppUtils.selectedAppliance = updatedModel;

                // Both limits are written with commit, which writes synchronously. Any exception
                // here is ignored, so the server request below is still sent.
                try {
                    SharedPreferences.Editor percentEditor = PrefsManager.getInstance(activity.getApplicationContext()).editor;
                    percentEditor.putInt("AUTO_CUT_OFF_PERCENTAGE", updatedModel.autoCutOffPercent);
                    percentEditor.commit();
                    SharedPreferences.Editor temperatureEditor = PrefsManager.getInstance(activity.getApplicationContext()).editor;
                    temperatureEditor.putInt("BATTERY_TEMP_AUTO_CUTOFF", updatedModel.phoneTemperature);
                    temperatureEditor.commit();
                } catch (Exception ignored) {
                }
            }

            // Room fields are set only when a room was picked through RoomPickerClickListener;
            // otherwise the model's room fields are left as the constructor set them.
            if (activity.selectedRoom != null) {
                updatedModel.setRoomName(activity.selectedRoom.roomName);
                updatedModel.setRoomId(activity.selectedRoom._id);
            }

            Log.d("ADRSaveInfo", "data: " + App.getGson().toJson(updatedModel));

            if (this.autoCutOffEnabled) {
                // Loading is switched on before the request; ApplianceUpdateCallback2 switches it
                // off on both reply and failure.
                activity.setLoading(true);
                updatedModel.setApplianceId(this.model.getApplianceId());

                activity.getApplicationContext();
                ApiCalls.updateAppliance(updatedModel, new ApplianceUpdateCallback2(activity));
            } else {
                activity.setLoading(true);
                activity.getApplicationContext();
                ApiCalls.updateAppliance(updatedModel, new AddApplianceCallback(activity));
            }
        }
    }
}
