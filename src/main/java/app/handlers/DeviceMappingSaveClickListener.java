/*
 * Validates the device mapping form and sends the mapping request. The appliance comes from the
 * button text and the activity fields set by DeviceMappingApplianceSelectListener. The device name
 * comes from nameInput. For a MAINS appliance it also stores its pmd id in preferences. The audit
 * flag only changes which callback receives the reply.
 */
package app.handlers;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import app.network.callbacks.ApiCalls;
import app.util.PrefsManager;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DeviceMapModel;

import java.util.Objects;

public final class DeviceMappingSaveClickListener implements View.OnClickListener {
    public final DeviceMappingActivity activity;
    public final AppCompatButton button;
    public final TextInputEditText nameInput;
    /**
     * Its display name decides whether the MAINS preference is written. Its pmd id is the value
     * stored.
     */
    public final ApplianceModel model;
    /**
     * The flag selects DeviceMappingCallback when true and DeviceMappingRetryCallback when false.
     * Both branches send the same request.
     */
    public final boolean audit;

    public DeviceMappingSaveClickListener(DeviceMappingActivity activity, AppCompatButton button, TextInputEditText nameInput, ApplianceModel model, boolean audit) {
        this.activity = activity;
        this.button = button;
        this.nameInput = nameInput;
        this.model = model;
        this.audit = audit;
    }

    @Override
    public void onClick(View v) {
        DeviceMappingActivity activity = this.activity;
        // The button still shows the select_appliance string, compared ignoring case, until an
        // appliance is picked. In that state the click stops here.
        if (activity.getResources().getString(R.string.select_appliance).equalsIgnoreCase(button.getText().toString())) {
            Toast.makeText(activity, "Please select appliance ", Toast.LENGTH_LONG).show();
            return;
        }

        // requireNonNull throws NullPointerException if the field has no Editable. An empty name
        // shows a toast and stops.
        if (Objects.requireNonNull(nameInput.getText()).toString().isEmpty()) {
            Toast.makeText(activity, "Please enter Device Name", Toast.LENGTH_LONG).show();
            return;
        }

        // name starts empty and is filled from nameInput when UiHelpers.isEmpty reports it is not
        // empty.
        String name = "";
        if (!androidx.appcompat.graphics.drawable.UiHelpers.isEmpty(nameInput)) {
            name = nameInput.getText().toString();
        }

        // The same name string is sent as both the device name and its location.
        String location = name;
        // The request takes the uscNumber, applianceName and applianceType from the activity. It
        // adds the stored phone number and the current time in milliseconds.
        DeviceMapModel deviceMapModel = new DeviceMapModel(activity.uscNumber, name, location, activity.applianceName, activity.applianceType, App.getPrefManager().getPhoneNumber(), System.currentTimeMillis());
        ApplianceModel model = this.model;
        // The match ignores case, so "Mains" also qualifies. A null pmdId writes nothing.
        if ("MAINS".equalsIgnoreCase(model.getApplianceDisplayName())) {
            PrefsManager prefManager = App.getPrefManager();
            String pmdId = model.getPmdId();
            if (pmdId != null) {
                SharedPreferences.Editor editor = prefManager.editor;
                editor.putString("mains_device", pmdId);
                // commit writes synchronously, so "mains_device" is stored before the request
                // below starts.
                editor.commit();
            }
        }

        if (audit) {
            // Loading is shown before either request, and the chosen callback is the one expected
            // to clear it.
            activity.showLoading(true);
            ApiCalls.mapDevice(activity.getApplicationContext(), deviceMapModel, new DeviceMappingCallback(activity));
        } else {
            activity.showLoading(true);
            ApiCalls.mapDevice(activity.getApplicationContext(), deviceMapModel, new DeviceMappingRetryCallback(activity));
        }
    }
}
