/*
 * Runs one of two actions on a click in ApplianceAuditActivity, chosen by the index fixed when the
 * listener is built.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.ApplianceAuditActivity;

public final class ApplianceAuditClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always runs the same branch.
     */
    public final int index;
    public final ApplianceAuditActivity activity;

    public ApplianceAuditClickListener(ApplianceAuditActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int i = index;
        ApplianceAuditActivity activity = this.activity;
        // 0 starts the appliance audit, any other index closes the screen
        switch (i) {
            case 0:
                // The toast names the appliance before startPolling runs, so the user is asked to
                // switch it on as polling begins.
                activity.showToast(" Please Start the Appliance " + activity.appliance.getApplianceDisplayName());
                activity.startPolling();
                break;
            default:
                activity.finish();
                break;
        }
    }
}
