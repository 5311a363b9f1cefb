/*
 * Decides what the consent dialog's button does for HomeActivity. If the box is unchecked and
 * there is no profile or its consent is false, the dialog is only dismissed. Otherwise skipConsent
 * calls submitAdrRequest with false, a false forceConsent calls it with true, and forceConsent
 * calls saveConsent instead.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import in.coral.met.App;
import in.coral.met.HomeActivity;
import in.coral.met.models.ConnectionProfile;

public final class ConsentDialogListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final boolean forceConsent, skipConsent;
    public final AlertDialog dialog;
    public final CheckBox checkBox;

    public ConsentDialogListener(HomeActivity activity, CheckBox checkBox, AlertDialog dialog, boolean skipConsent, boolean forceConsent) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dialog = dialog;
        this.skipConsent = skipConsent;
        this.forceConsent = forceConsent;

    }

    @Override
    public void onClick(View v) {
        ConnectionProfile profile = App.connectionProfile;
        // No profile, or consent explicitly declined
        boolean consentNotSet = (profile == null || (profile.consent != null && !profile.consent));
        if (checkBox.isChecked() || !consentNotSet) {
            if (skipConsent) {
                activity.submitAdrRequest(dialog, false);
            } else {
                if (!forceConsent) {
                    activity.submitAdrRequest(dialog, true);
                } else if (App.connectionProfile != null) {
                    // saveConsent gets false when consent is already true, and true otherwise,
                    // including when consent is null.
                    if (App.connectionProfile.consent != null && App.connectionProfile.consent) {
                        activity.saveConsent(dialog, false);
                    } else {
                        activity.saveConsent(dialog, true);
                    }
                }
            }
        } else {
            dialog.dismiss();
        }
    }
}
