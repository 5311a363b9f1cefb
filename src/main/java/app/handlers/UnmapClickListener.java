/*
 * Asks the user to confirm unmapping the auditor whose id is held in AppUtils.cachedValue, then
 * hands Yes to UnmapAuditorClickListener2 and No to UnmapCancelClickListener.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import app.util.AppUtils;
import in.coral.met.activity.ApplianceManagerV2;

public final class UnmapClickListener implements View.OnClickListener {
    private final ApplianceManagerV2 manager;

    public UnmapClickListener(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(View v) {
        ApplianceManagerV2 manager = this.manager;
        AlertDialog.Builder builder = new AlertDialog.Builder(manager);
        // The id is read once, when the message is built, so a later change to the cached value
        // does not alter it. Because the dialog is not cancelable, back or an outside tap cannot
        // close it, and the user must pick a button.
        builder.setMessage("Are you sure, do you want to unmap auditor #" + AppUtils.cachedValue)
                .setCancelable(false)
                .setNegativeButton("No", new UnmapCancelClickListener())
                .setPositiveButton("Yes", new UnmapAuditorClickListener2(manager));
        AlertDialog alert = builder.create();
        alert.setTitle("Confirm ?");
        alert.show();
    }
}
