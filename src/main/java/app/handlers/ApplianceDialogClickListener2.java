/*
 * Handles a dialog button press, closing the dialog in a way set by the mode given at
 * construction: mode 0 cancels it, while 1 and any other value dismiss it.
 */
package app.handlers;

import android.content.DialogInterface;

import in.coral.met.activity.ApplianceManagerV2;

import org.json.JSONObject;

public final class ApplianceDialogClickListener2 implements DialogInterface.OnClickListener {
    public final int mode;

    public ApplianceDialogClickListener2(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 1:
                JSONObject obj = ApplianceManagerV2.jsonData;
                dialog.dismiss();
                break;
            case 0:
                JSONObject obj2 = ApplianceManagerV2.jsonData;
                // cancel, unlike dismiss, also runs any cancel listener set on the dialog before
                // closing it.
                dialog.cancel();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
