/*
 * Handles a checked-state change for one of two activities, picked by the action value: action 0
 * passes the new state to ScanMeterActivity's cameraControl, and any other value shows or hides
 * UserInputActivity's export kWh wrapper.
 */
package in.coral.met;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final AppCompatActivity activity;

    public ToggleCheckedListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The activity must match the action, since each branch casts it and a mismatch throws
        // ClassCastException.
        switch (action) {
            case 0:
                ((ScanMeterActivity) activity).cameraControl.b().f(isChecked);
                break;
            default:
                UserInputActivity userInput = (UserInputActivity) activity;
                if (isChecked) {
                    userInput.export_kwh_wrapper.setVisibility(View.VISIBLE);
                } else {
                    userInput.export_kwh_wrapper.setVisibility(View.GONE);
                }
                break;
        }
    }
}
