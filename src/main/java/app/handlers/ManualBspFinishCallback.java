/*
 * A DialogUtils.Callback whose onConfirm finishes the ManualBSPWifiConnectionActivity it holds, so
 * confirming the dialog it is given to ends that screen.
 */
package app.handlers;

import in.coral.met.activity.ManualBSPWifiConnectionActivity;

import app.util.DialogUtils;

public final class ManualBspFinishCallback implements DialogUtils.Callback {

    public final ManualBSPWifiConnectionActivity activity;

    public ManualBspFinishCallback(ManualBSPWifiConnectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }
}
