/*
 * Reads the appliance button label and the device name from the mapping dialog, then builds a
 * DeviceMapModel from the activity's uscNo, selectedId and selectedType plus the saved phone
 * number. It shows the activity's loading indicator and sends the model through ApiCalls.mapDevice
 * with the application context; isUpdate, fixed at construction, picks the reply callback.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

import app.network.callbacks.ApiCalls;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.HomeAuditActivity;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DeviceMapModel;

/**
 * Save button of the home audit mapping dialog: needs a chosen appliance and a device name, then
 * maps the device to the appliance picked in the dialog. The first save uses
 * HomeAuditMappingCallback, an update HomeAuditMappingRetryCallback.
 */
public final class DeviceSaveClickListener implements View.OnClickListener {
    public final HomeAuditActivity activity;
    public final AppCompatButton applianceButton;
    public final TextInputEditText deviceInput;
    public final ApplianceModel model;
    public final boolean isUpdate;

    public DeviceSaveClickListener(HomeAuditActivity activity, AppCompatButton applianceButton,
            TextInputEditText deviceInput, ApplianceModel model, boolean isUpdate) {
        this.activity = activity;
        this.applianceButton = applianceButton;
        this.deviceInput = deviceInput;
        this.model = model;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onClick(View v) {
        // While no appliance has been chosen, the button still shows the select_appliance
        // placeholder text, so a label matching it, ignoring case, means the user has not picked
        // one yet.
        if (activity.getResources().getString(R.string.select_appliance).equalsIgnoreCase(applianceButton.getText().toString())) {
            Toast.makeText(activity, "Please select appliance ", Toast.LENGTH_LONG).show();
            return;
        }
        // A null text counts as empty, and trimming makes a name of only spaces fail the check
        // below.
        String name = deviceInput.getText() == null ? "" : deviceInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(activity, "Please enter Device Name", Toast.LENGTH_LONG).show();
            return;
        }
        // The trimmed name fills both name arguments, and the current time in milliseconds is
        // passed as the last argument.
        DeviceMapModel deviceMapModel = new DeviceMapModel(activity.uscNo, name, name, activity.selectedId,
                activity.selectedType, App.getPrefManager().getPhoneNumber(), System.currentTimeMillis());
        // The indicator is turned on only after both checks pass, so a rejected click never shows
        // loading.
        activity.showLoadingOnUiThread(true);
        if (isUpdate) {
            ApiCalls.mapDevice(activity.getApplicationContext(), deviceMapModel, new HomeAuditMappingRetryCallback(activity));
        } else {
            ApiCalls.mapDevice(activity.getApplicationContext(), deviceMapModel, new HomeAuditMappingCallback(activity));
        }
    }
}
