/*
 * On a tap on a Wi-Fi row, opens a dialog asking for that network's password. The dialog's save
 * button is handed to WifiPasswordSubmitListener with the activity, the input field, the SSID and
 * the dialog.
 */
package in.coral.met.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.R;
import in.coral.met.activity.ManualBSPWifiConnectionActivity;
import in.coral.met.models.WifiNetworkResp;

import app.handlers.ManualBspAdapterListener;
import app.handlers.WifiPasswordSubmitListener;

public final class WifiNetworkClickListener implements View.OnClickListener {

    public final WifiNetworkAdapter adapter;
    public final WifiNetworkResp resp;

    public WifiNetworkClickListener(WifiNetworkAdapter adapter, WifiNetworkResp resp) {
        this.adapter = adapter;
        this.resp = resp;
    }

    @Override
    public void onClick(View v) {
        // With no listener the tap does nothing. Otherwise the listener must be a
        // ManualBspAdapterListener, since the cast needs its activity.
        if (adapter.listener != null) {
            ManualBspAdapterListener adapterListener = (ManualBspAdapterListener) adapter.listener;
            ManualBSPWifiConnectionActivity activity = adapterListener.activity;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Inflated with no parent because the view becomes the dialog's content through
            // setView.
            View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_enter_wifi_password, null);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.show();
            TextView titleText = dialogView.findViewById(R.id.txtEnterWifiPasswordTitle);
            TextInputEditText passwordInput = dialogView.findViewById(R.id.etEnterWifiPassword);
            CardView saveCard = dialogView.findViewById(R.id.cardSave);
            String ssid = resp.getSsid();
            titleText.setText("Please enter password for WIFI " + ssid);
            // The dialog is passed along so the submit listener can work with it after saving.
            saveCard.setOnClickListener(new WifiPasswordSubmitListener(activity, passwordInput, ssid, dialog));
        }
    }

}
