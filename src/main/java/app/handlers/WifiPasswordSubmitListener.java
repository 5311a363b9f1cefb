/*
 * Submits a Wi-Fi password for ManualBSPWifiConnectionActivity. An empty trimmed password shows a
 * toast and keeps the dialog open. Otherwise the activity is flagged as waiting for Wi-Fi with a
 * password entered. A setdata URL carrying the encoded SSID and password is then passed through
 * the server URL helper. WebViewActivity opens that URL with a title chosen by connection type,
 * and the dialog is dismissed only after the web view has been started.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.WebViewActivity;
import in.coral.met.activity.ManualBSPWifiConnectionActivity;

import app.util.DialogUtils;

public final class WifiPasswordSubmitListener implements View.OnClickListener {
    public final ManualBSPWifiConnectionActivity activity;
    public final String ssid;
    public final TextInputEditText passwordInput;
    public final AlertDialog dialog;

    public WifiPasswordSubmitListener(ManualBSPWifiConnectionActivity activity, TextInputEditText input, String ssid, AlertDialog dialog) {
        this.activity = activity;
        this.passwordInput = input;
        this.ssid = ssid;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String password = androidx.activity.AppHelpers.getTrimmedText(this.passwordInput);
        if (TextUtils.isEmpty(password)) {
            DialogUtils.showToast(0, "Please enter password");
            return;
        }

        ManualBSPWifiConnectionActivity activity = this.activity;
        // Both flags are set on the activity before it hands off to the web view.
        activity.awaitingWifi = true;
        activity.passwordEntered = true;
        // The device's address, or the server named by met.server.url as for its network list.
        String smartControlUrl = nh.b0_2.serverUrl("http://192.168.4.1/setdata.cmd?ssid=" + Uri.encode(this.ssid) + "&password=" + Uri.encode(password));

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("URL", "" + smartControlUrl);

        // Set appropriate title based on device type
        if (activity.connectionType == 1) {
            intent.putExtra("TITLE", "Smart Plug Wifi Connection");
        }
        if (activity.connectionType == 2) {
            intent.putExtra("TITLE", "Bijili Auditor Wifi Connection");
        }
        if (activity.connectionType == 3) {
            intent.putExtra("TITLE", "Smart Board Wifi Connection");
        }

        // If SSID is known, pass it to the WebView activity
        if (this.ssid != null && !this.ssid.contains("unknown")) {
            intent.putExtra("SSID", this.ssid);
        }

        // SINGLE_TOP reuses a WebViewActivity already at the top of the task instead of stacking a
        // second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);

        this.dialog.dismiss();
    }
}
