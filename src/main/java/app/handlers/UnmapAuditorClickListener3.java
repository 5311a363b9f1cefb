/*
 * On click, asks the user in a non-cancelable dialog to confirm unmapping the auditor shown by
 * AppUtils.cachedValue; Yes hands over to UnmapAuditorClickListener and No to
 * DialogDismissListenerB.
 */
package app.handlers;

import android.app.AlertDialog;
import android.view.View;

import app.util.AppUtils;
import in.coral.met.activity.SmartConnectionInsightsActivity;

public final class UnmapAuditorClickListener3 implements View.OnClickListener {

    public final SmartConnectionInsightsActivity activity;

    public UnmapAuditorClickListener3(SmartConnectionInsightsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The value in the message is read at click time, so it reflects AppUtils.cachedValue as
        // it is at that moment.
        builder.setMessage("Are you sure, do you want to unmap auditor #" + AppUtils.cachedValue)
                .setCancelable(false)
                .setNegativeButton("No", new DialogDismissListenerB())
                .setPositiveButton("Yes", new UnmapAuditorClickListener(activity));

        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle("Confirm ?");
        alertDialog.show();
    }
}
