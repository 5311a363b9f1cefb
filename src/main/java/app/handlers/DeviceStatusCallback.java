package app.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import in.coral.met.activity.ApplianceManagerV2;

public final class DeviceStatusCallback  implements nh.d_2<xa.o_2> {
    public final ApplianceManagerV2 manager;
    public final ProgressDialog progressDialog;

    public DeviceStatusCallback(ApplianceManagerV2 manager, ProgressDialog progressDialog) {
        this.manager = manager;
        this.progressDialog = progressDialog;
    }

    @Override
    public void p(nh.b_2<xa.o_2> apiCall, nh.a0_2<xa.o_2> apiResponse) {
        progressDialog.dismiss();
        // A response without a body only closes the progress dialog.
        if (apiResponse.b != null) {

            // With an "error" field, the "message" field is shown in the error dialog. Otherwise a
            // toast confirms the change.
            if (apiResponse.b.g("error") != null) {

                manager.showErrorDialog(apiResponse.b.g("message").toString(),
                    "Try with different Device or USC Number");
            } else {
                Toast.makeText(manager.getApplicationContext(),
                    "Device status changed",
                    Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void d(nh.b_2<xa.o_2> apiCall, Throwable th) {
        // A failure closes the progress dialog and tells the user the change failed.
        progressDialog.dismiss();
        Toast.makeText(manager.getApplicationContext(),
            "Device status change failed",
            Toast.LENGTH_SHORT).show();
    }
}
