/*
 * Closes the enrollment progress dialog when the request ends and reports the outcome in a short
 * toast.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.util.DialogUtils;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

public final class EnrollmentCallback implements d_2<JsonObject> {

    public final ProgressDialog dialog;

    public EnrollmentCallback(ProgressDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Dismisses the progress dialog on both paths. An error status is reported as a failure.
     */
    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        dialog.dismiss();
        if (!response.a()) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong!");
            return;
        }
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Enrollment success!");
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        // A thrown error shows the same "Something went wrong!" toast as a false response.a(), so
        // the user cannot tell the two apart.
        dialog.dismiss();
        DialogUtils.showToast(Toast.LENGTH_SHORT, "Something went wrong!");
    }
}
