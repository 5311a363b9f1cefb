/*
 * Handles the save button of the auto cut-off dialog. Both fields are parsed as integers and
 * checked in order: the cut-off must be 1 to 100 and the temperature 1 to 99. The first failing
 * check shows a toast and leaves the dialog open. When every check passes, the dialog closes, a
 * progress dialog appears, and the shared AppUtils.selectedAppliance is changed in place and sent
 * through ApiCalls.updateAppliance. The server reply decides whether the values are stored in
 * preferences and shown on the fragment's battery labels.
 */
package in.coral.met.fragment;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;

import in.coral.met.App;
import in.coral.met.models.ApplianceModel;
import app.network.callbacks.ApiCalls;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;
import app.util.DialogUtils;

// Validates the auto cut-off and battery temperature inputs, then saves them to the selected appliance.
public final class AutoCutOffSaveListener implements View.OnClickListener {
    public final com.google.android.material.textfield.TextInputEditText cutOffInput;
    public final com.google.android.material.textfield.TextInputEditText tempInput;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final InsightsDetailsBottomSheetFragment fragment;

    public AutoCutOffSaveListener(
            InsightsDetailsBottomSheetFragment fragment, com.google.android.material.textfield.TextInputEditText cutOffInput, com.google.android.material.textfield.TextInputEditText tempInput, androidx.appcompat.app.AlertDialog dialog) {
        this.fragment = fragment;
        this.cutOffInput = cutOffInput;
        this.tempInput = tempInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final String battValue = cutOffInput.getText().toString();
        final String tempValue = tempInput.getText().toString();

        if (TextUtils.isEmpty(battValue)) {
            DialogUtils.showToast(0, "Please enter auto cutoff value");
            return;
        }
        if (Integer.parseInt(battValue) == 0) {
            DialogUtils.showToast(0, "Value should be greater than 0");
            return;
        }
        // The check is strictly greater than 100, so 100 itself is accepted and the cut-off range
        // is 1 to 100.
        if (Integer.parseInt(battValue) > 100) {
            DialogUtils.showToast(0, "Value should be less than 100");
            return;
        }
        if (TextUtils.isEmpty(tempValue)) {
            DialogUtils.showToast(0, "Please enter auto battery temperature value");
            return;
        }
        if (Integer.parseInt(tempValue) == 0) {
            DialogUtils.showToast(0, "Value should be greater than 0");
            return;
        }
        // Unlike the cut-off check, this one uses >=, so 100 is rejected and the largest accepted
        // temperature is 99.
        if (Integer.parseInt(tempValue) >= 100) {
            DialogUtils.showToast(0, "Recommended temperature value is less than 100");
            return;
        }
        dialog.dismiss();
        final android.app.ProgressDialog progressDialog = new android.app.ProgressDialog(fragment.getActivity());
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Updating battery status");
        progressDialog.show();
        // This is the same object as AppUtils.selectedAppliance, not a copy, so the new values
        // stay on the shared selection even if the request below fails.
        ApplianceModel updatedAppliance = AppUtils.selectedAppliance;
        updatedAppliance.autoCutOffPercent = Integer.parseInt(battValue);
        updatedAppliance.phoneTemperature = Integer.parseInt(tempValue);
        fragment.getActivity();
        ApiCalls.updateAppliance(
                updatedAppliance, new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        progressDialog.dismiss();
                        // Any code below 310, which includes 3xx codes up to 309, and also 422,
                        // counts as saved; every other code shows the failure toast and leaves the
                        // preferences untouched.
                        if (response.raw().code() < 310 || response.raw().code() == 422) {
                            DialogUtils.showToast(0, " Updated Successfully ");
                            // Each value is written and committed before the labels read it back
                            // from prefs, so the labels show what was stored rather than the raw
                            // input.
                            SharedPreferences.Editor cutOffEditor = App.getPrefManager().editor;
                            cutOffEditor.putInt("AUTO_CUT_OFF_PERCENTAGE", Integer.parseInt(battValue));
                            cutOffEditor.commit();
                            SharedPreferences.Editor tempEditor = App.getPrefManager().editor;
                            tempEditor.putInt("BATTERY_TEMP_AUTO_CUTOFF", Integer.parseInt(tempValue));
                            tempEditor.commit();
                            fragment.txtBatteryPercentage.setText(
                                    App.getPrefManager().prefs.getInt("AUTO_CUT_OFF_PERCENTAGE", 0) + "%");
                            fragment.txtBatteryTemp.setText(
                                    App.getPrefManager().prefs.getInt("BATTERY_TEMP_AUTO_CUTOFF", 45) + "\u00B0C");
                            if (fragment.listener != null) {
                                // The listener receives the temperature value, not the cut-off
                                // percentage; an entry of 40 arrives as 40.0f.
                                fragment.listener.onBatteryLevelChanged(Float.parseFloat(tempValue));
                            }
                        } else {
                            DialogUtils.showToast(0, " Update failed ");
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure only closes the progress dialog and shows a toast; the
                        // appliance object keeps the values set above.
                        progressDialog.dismiss();
                        DialogUtils.showToast(0, " Update failed ");
                    }
                });
    }
}
