/*
 * Checks the add-appliance form on click and, if it passes, sends a device-mapping request. An
 * appliance must be chosen, shown by the button no longer carrying the select-appliance prompt,
 * and a name must be entered; a failed check shows a long toast and sends nothing. A valid form
 * becomes a DeviceMapModel that goes to ApiCalls.mapDevice with progress showing, and a callback
 * built around the activity handles the result.
 */
package app.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;

import app.network.callbacks.ApiCalls;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.DeviceMapModel;

import java.util.Objects;

import org.json.JSONObject;

public final class ApplianceAddClickListener implements View.OnClickListener {

    public final ApplianceManagerV2 activity;
    public final AppCompatButton button;
    public final TextInputEditText input;
    public final boolean useFirstCallback;

    public ApplianceAddClickListener(ApplianceManagerV2 activity, AppCompatButton button, TextInputEditText input) {
        this.activity = activity;
        this.button = button;
        this.input = input;
        this.useFirstCallback = true;
    }

    @Override
    public void onClick(View view) {
        JSONObject json = ApplianceManagerV2.jsonData;
        ApplianceManagerV2 activity = this.activity;
        // The check is case-insensitive against the select_appliance string resource, so a button
        // still showing that prompt means no appliance was picked yet.
        if (activity.getResources().getString(R.string.select_appliance).equalsIgnoreCase(this.button.getText().toString())) {
            Toast.makeText(activity, "Please select appliance ", Toast.LENGTH_LONG).show();
            return;
        }
        Editable text = this.input.getText();
        // A null Editable throws NullPointerException here, before the emptiness check runs.
        Objects.requireNonNull(text);
        // An empty name falls through to the "Please enter Device Name" toast at the end of the
        // method.
        if (!text.toString().isEmpty()) {
            // The same entered name fills both the second and the third DeviceMapModel argument.
            String name = !androidx.appcompat.graphics.drawable.UiHelpers.isEmpty(this.input) ? this.input.getText().toString() : "";
            // Built from the uidNo of App.connectionProfile, the deviceType and applianceCategory
            // stored on the activity, the stored phone number and the current time in
            // milliseconds.
            DeviceMapModel model = new DeviceMapModel(
                    App.connectionProfile.uidNo,
                    name,
                    name,
                    activity.deviceType,
                    activity.applianceCategory,
                    App.getPrefManager().getPhoneNumber(),
                    System.currentTimeMillis());
            if (this.useFirstCallback) {
                // Progress is shown before the request so the screen signals work until the
                // callback responds.
                activity.showProgress(true);
                ApiCalls.mapDevice(activity.getApplicationContext(), model, new ApplianceMappingCallback(activity));
                return;
            } else {
                activity.showProgress(true);
                ApiCalls.mapDevice(activity.getApplicationContext(), model, new ApplianceMappingFailureCallback(activity));
                return;
            }
        }
        Toast.makeText(activity, "Please enter Device Name", Toast.LENGTH_LONG).show();
    }
}
