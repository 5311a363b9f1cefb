/*
 * Handles a dialog button for ScanMeterActivity. Type 0 opens this app's details page in system
 * settings; any other type opens a web page through a view intent, closes the dialog and finishes
 * the activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.coral.met.ScanMeterActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final ScanMeterActivity activity;

    public SettingsDialogClickListener(ScanMeterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                // Open this app's page in the system settings
                ScanMeterActivity scanMeterActivity = activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from getPackageName points the settings screen at this
                // app's own entry.
                intent.setData(Uri.fromParts("package", scanMeterActivity.getPackageName(), null));
                scanMeterActivity.startActivity(intent);
                break;
            }
            default: {
                ScanMeterActivity scanMeterActivity2 = activity;

                scanMeterActivity2.startActivity(
                        new Intent("android.intent.action.VIEW",
                                Uri.parse("https://bms.hyderabadwater.gov.in/20kl/NewMeter"))
                );
                // The activity finishes after the view intent is sent, so leaving the web page
                // does not return to this screen.
                dialog.dismiss();
                scanMeterActivity2.finish();
                break;
            }
        }
    }
}
