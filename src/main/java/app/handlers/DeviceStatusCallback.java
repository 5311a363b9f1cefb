/*
 * Reports the result of a device status change for ApplianceManagerV2. The progress dialog passed
 * in is closed first in both p and d.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import in.coral.met.activity.ApplianceManagerV2;
import com.google.gson.JsonObject;

public final class DeviceStatusCallback  implements nh.d_2<JsonObject> {
    public final ApplianceManagerV2 manager;
    public final ProgressDialog progressDialog;

    public DeviceStatusCallback(ApplianceManagerV2 manager, ProgressDialog progressDialog) {
        this.manager = manager;
        this.progressDialog = progressDialog;
    }

    @Override
    public void p(nh.b_2<JsonObject> apiCall, nh.a0_2<JsonObject> apiResponse) {
        progressDialog.dismiss();
        // With a null body, nothing is shown beyond closing the dialog.
        if (apiResponse.b != null) {

            // Any "error" member counts as failure, whatever its value. The message shown is the
            // "message" element's toString, which is its JSON form, so a string value keeps its
            // quotes.
            if (apiResponse.b.get("error") != null) {

                manager.showErrorDialog(apiResponse.b.get("message").toString(),
                    "Try with different Device or USC Number");
            } else {
                Toast.makeText(manager.getApplicationContext(),
                    "Device status changed",
                    Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void d(nh.b_2<JsonObject> apiCall, Throwable th) {
        // A failure closes the progress dialog and tells the user the change failed.
        progressDialog.dismiss();
        Toast.makeText(manager.getApplicationContext(),
            "Device status change failed",
            Toast.LENGTH_SHORT).show();
    }
}
