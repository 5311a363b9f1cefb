/*
 * Reacts to the on/off switch on the appliance manager screen. When the selected appliance has a
 * smart entity id, it sends the new state and the profile's uidNo to the server. It shows a
 * progress dialog while the request runs and passes that dialog to ApplianceStatusCallback.
 * Otherwise it shows an alert and hides the status label. In both cases the label text is then set
 * to ON or OFF.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import in.coral.met.App;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.SmartSwitchStatusReq;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final ApplianceManagerV2 manager;

    public SwitchCheckedListener(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ApplianceManagerV2 manager = this.manager;
        // A missing selection and an empty smart entity id both lead to the alert branch.
        if (manager.selectedAppliance != null && !TextUtils.isEmpty(manager.selectedAppliance.getSmartEntityId())) {
            SmartSwitchStatusReq request = new SmartSwitchStatusReq();
            request.entityId = manager.selectedAppliance.getSmartEntityId();
            request.state = isChecked;
            // The static connection profile is read without a null check, so it must be set when
            // the switch is toggled.
            request.uidNo = App.connectionProfile.uidNo;
            ProgressDialog progressDialog = new ProgressDialog(manager);
            // The message follows the requested state: unchecked reads Switching Off Device,
            // checked reads Switching On Device.
            String message = !isChecked ? "Switching Off Device" : "Switching On Device";
            progressDialog.setTitle("Please wait");
            progressDialog.setMessage(message);
            progressDialog.show();
            ApiClientProvider.getClient()
                    .create(MetApiService.class)
                    .sendBshCommand(request)
                    .enqueue(new ApplianceStatusCallback(manager, progressDialog));
        } else {
            manager.showAlert("Action not allowed", "Cannot change Device status as you have not mapped with smart device while creating appliance\n\nCreate new appliance and check Automatic Demand Response");
            manager.switchStatusText.setVisibility(View.GONE);
        }
        // The label follows the switch position as soon as it changes, before any reply arrives,
        // and is updated even when it was just hidden.
        if (isChecked) {
            manager.switchStatusText.setText("ON");
        } else {
            manager.switchStatusText.setText("OFF");
        }
    }
}
