/*
 * Opens the device id dialog for the appliance manager and wires up its views. It inflates the
 * layout, shows the dialog, picks a phase code and calls fetchPmdList for that phase. The spinner,
 * dialog, device id field and a shared one-element array go to PmdListCallback2. The cached device
 * id prefills the field, and the Enter radio gets a ClearTextOnUncheckListener over the reading
 * layout and value. The capture button gets an ApplianceAuditDialogListener that is handed the
 * same array.
 */
package app.handlers;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import app.util.AppUtils;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.models.ConnectionProfile;

import org.json.JSONObject;

public final class DeviceIdDialogClickListener
        implements View.OnClickListener {

    public final ApplianceManagerV2 manager;

    public DeviceIdDialogClickListener(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {

        JSONObject object = ApplianceManagerV2.jsonPayload;

        View dialogView = manager
                .getLayoutInflater()
                .inflate(R.layout.alert_device_id, null);

        AlertDialog.Builder builder =
                new AlertDialog.Builder(manager);

        builder.setView(dialogView);

        AlertDialog dialog = builder.create();
        dialog.show();

        TextInputEditText deviceIdinp =
                dialogView.findViewById(R.id.inpDeviceId);

        Button captureReadingBtn =
                dialogView.findViewById(R.id.btnCaptureReading);

        TextInputLayout readingLyt =
                dialogView.findViewById(R.id.inpReadingLayout);

        TextInputEditText readingValue =
                dialogView.findViewById(R.id.inpReadingValue);

        RadioButton radioCaptureBtn =
                dialogView.findViewById(R.id.radioCapture);

        RadioButton radioEnterBtn =
                dialogView.findViewById(R.id.radioEnter);

        RadioButton radioSkipBtn =
                dialogView.findViewById(R.id.radioSkip);

        ProgressBar prb =
                dialogView.findViewById(R.id.progressBar);

        Spinner spinnerBijiliAuditors =
                dialogView.findViewById(
                        R.id.spinnerBijiliAuditors
                );

        // PmdListCallback2 and ApplianceAuditDialogListener both receive this same array, so a
        // string stored in slot 0 by either one is seen by the other.
        String[] deviceImeiRef = {""};

        // The progress bar is shown before the request and hidden again right away when there is
        // no profile.
        prb.setVisibility(View.VISIBLE);

        MetApiService service = ApiClientProvider
                .receiverClient()
                .b(MetApiService.class);

        // three-phase when the profile says so or the cached device id is a B3 device
        ConnectionProfile profile = App.connectionProfile;
        String phaseCode;
        // Example: a profile phase of 3 gives 3p even with no cache, and a null profile with a
        // cached id containing B3 also gives 3p. A profile phase of 1 with an empty cache gives
        // 1p.
        if ((profile == null || profile.phase == null || profile.phase != 3)
                && (TextUtils.isEmpty(AppUtils.cachedValue) || !AppUtils.cachedValue.contains("B3"))) {
            Log.d("getEnergyConsumption", " phase: 1");
            phaseCode = "1p";
        } else {
            Log.d("getEnergyConsumption", " phase: 3");
            phaseCode = "3p";
        }

        // Without a profile fetchPmdList is not called, because uidNo is taken from the profile.
        if (profile != null) {
            service
                    .fetchPmdList(
                            App.getPrefManager().getPhoneNumber(),
                            profile.uidNo,
                            phaseCode
                    )
                    .enqueue(new PmdListCallback2(
                            manager,
                            prb,
                            dialog,
                            spinnerBijiliAuditors,
                            deviceImeiRef,
                            deviceIdinp
                    ));
        } else {
            prb.setVisibility(View.GONE);
        }

        // A null or empty cached value leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(AppUtils.cachedValue)) {
            deviceIdinp.setText(
                    AppUtils.cachedValue
            );
        }

        radioEnterBtn.setOnCheckedChangeListener(
                new ClearTextOnUncheckListener(
                        readingLyt,
                        readingValue
                )
        );

        // The capture listener gets the same deviceImeiRef array as the fetch callback, plus the
        // Enter and Skip radio buttons, the reading field and the dialog.
        captureReadingBtn.setOnClickListener(
                new ApplianceAuditDialogListener(
                        manager,
                        deviceIdinp,
                        deviceImeiRef,
                        radioEnterBtn,
                        readingValue,
                        dialog,
                        radioSkipBtn
                )
        );
    }
}
