/*
 * Keeps a ManualBSPWifiConnectionActivity fixed at construction and passes it as the first
 * argument to the static showSampleGifDialog on each click.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;

/**
 * Every click calls showSampleGifDialog with false, whichever view was clicked.
 */
public final class ManualWifiClickListener2 implements View.OnClickListener {
    public final ManualBSPWifiConnectionActivity activity;

    public ManualWifiClickListener2(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ManualBSPWifiConnectionActivity.showSampleGifDialog(activity, false);
    }
}
