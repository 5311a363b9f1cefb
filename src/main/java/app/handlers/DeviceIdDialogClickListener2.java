/*
 * Opens the device id dialog on SmartConnectionInsightsActivity and wires its views together. It
 * picks a phase code, "1p" or "3p". When a connection profile exists, it fetches a list for that
 * phase through fetchPmdList and hands the spinner, the dialog, the id field and a one-element
 * healthLabel array to PmdListCallback. The same array goes to
 * SmartConnectionInsightsSubmitListener on the capture button, so a value either one writes into
 * its single slot is seen by the other. The enter-reading radio button toggles the reading field
 * through VisibilityToggleListener.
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

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.SmartConnectionInsightsActivity;
import in.coral.met.models.ConnectionProfile;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

public final class DeviceIdDialogClickListener2 implements android.view.View.OnClickListener
{
    public final SmartConnectionInsightsActivity activity;

    public DeviceIdDialogClickListener2(SmartConnectionInsightsActivity smartConnectionInsightsActivity)
    {
        activity = smartConnectionInsightsActivity;
    }

    @Override
    public final void onClick(View view)
    {
        SmartConnectionInsightsActivity activity = this.activity;
        View inflate = activity.getLayoutInflater().inflate(R.layout.alert_device_id, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activity);
        alertBuilder.setView(inflate);
        AlertDialog alertDialog = alertBuilder.create();
        // The dialog is created and shown first so that its reference can be handed to both the
        // fetch callback and the submit listener.
        alertDialog.show();
        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(R.id.inpDeviceId);
        Button button = (Button) inflate.findViewById(R.id.btnCaptureReading);
        TextInputLayout layoutReading = (TextInputLayout) inflate.findViewById(R.id.inpReadingLayout);
        TextInputEditText inpReading = (TextInputEditText) inflate.findViewById(R.id.inpReadingValue);
        RadioButton radioButton = (RadioButton) inflate.findViewById(R.id.radioCapture);
        RadioButton radioButton2 = (RadioButton) inflate.findViewById(R.id.radioEnter);
        RadioButton radioButton3 = (RadioButton) inflate.findViewById(R.id.radioSkip);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        Spinner bijiliAuditor = (Spinner) inflate.findViewById(R.id.spinnerBijiliAuditors);
        // A one-element array is used instead of a String so that the listener objects created
        // here can share and replace the value. It starts empty.
        final String [] healthLabel = {""};
        progressBar.setVisibility(View.VISIBLE);
        MetApiService client = ApiClientProvider.receiverClient().create(MetApiService.class);
        ConnectionProfile connectionProfile = App.connectionProfile;
        Integer num;
        String str;
        // Three-phase when the profile says so or the cached id is a B3 device
        if ((connectionProfile == null || (num = connectionProfile.phase) == null || num.intValue() != 3) && (TextUtils.isEmpty(AppUtils.cachedValue) || !AppUtils.cachedValue.contains("B3"))) {
            Log.d("getEnergyConsumption", " phase: " + 1);
            str = "1p";
        } else {
            Log.d("getEnergyConsumption", " phase: " + 3);
            str = "3p";
        }

        if (connectionProfile != null) {
            client.fetchPmdList(App.getPrefManager().getPhoneNumber(), connectionProfile.uidNo,   str).enqueue(new PmdListCallback(activity,  progressBar, alertDialog,   bijiliAuditor, healthLabel, textInputEditText));
        } else {
            // With no profile nothing is fetched, so the progress bar is hidden here and the
            // spinner is left unfilled.
            progressBar.setVisibility(View.GONE);
        }

        // Prefills the id field from AppUtils.cachedValue. An empty cache leaves the field as
        // inflated.
        if (! TextUtils.isEmpty(AppUtils.cachedValue)) {
            textInputEditText.setText(AppUtils.cachedValue);
        }
        // The enter-reading button controls whether the reading field is shown. The submit
        // listener receives the enter and skip buttons so it can read their state.
        radioButton2.setOnCheckedChangeListener(new VisibilityToggleListener(layoutReading, inpReading));
        button.setOnClickListener(new SmartConnectionInsightsSubmitListener(
                activity,
                textInputEditText,
                healthLabel,
                radioButton2,
                inpReading,
                alertDialog,
                radioButton3));
    }
}
