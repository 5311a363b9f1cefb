/*
 * Opens the sample GIF dialog of ManualBSPWifiConnectionActivity, with the flag set to true,
 * whenever the attached view is clicked.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;

public final class ManualWifiClickListener implements View.OnClickListener {
    public final ManualBSPWifiConnectionActivity activity;

    public ManualWifiClickListener(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ManualBSPWifiConnectionActivity.showSampleGifDialog(this.activity, true);
    }
}
