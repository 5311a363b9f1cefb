/*
 * Collects name, ID type and ID number from an enrollment dialog and sends them as a JSON request.
 * The fields are checked in order, and the first empty one stops the click with a short toast
 * while the dialog stays open. Once all three are filled, the dialog is dismissed, a progress
 * dialog is shown and the body goes to MetApiService.postCyRequest. The progress dialog is handed
 * to an EnrollmentCallback wrapped in CyForwardingCallbackK, which closes it when the call ends.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.CyForwardingCallbackK;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import in.coral.met.App;
import in.coral.met.activity.EnrollAsClimateYodhaActivity;
import in.coral.met.models.ConnectionProfile;
import com.google.gson.JsonObject;

public final class EnrollClimateYodhaClickListener implements View.OnClickListener {

    public final EnrollAsClimateYodhaActivity activity;
    public final TextInputEditText nameInput;
    public final TextInputEditText idTypeInput;
    public final TextInputEditText idNumberInput;
    public final AlertDialog dialog;

    public EnrollClimateYodhaClickListener(
            EnrollAsClimateYodhaActivity activity,
            TextInputEditText nameInput,
            TextInputEditText idTypeInput,
            TextInputEditText idNumberInput,
            AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.idTypeInput = idTypeInput;
        this.idNumberInput = idNumberInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = androidx.activity.AppHelpers.getTrimmedText(nameInput);
        String idType = androidx.activity.AppHelpers.getTrimmedText(idTypeInput);
        String idNumber = androidx.activity.AppHelpers.getTrimmedText(idNumberInput);

        // Checks run name, then ID type, then ID number, so only the first missing field is
        // reported on each click.
        if (TextUtils.isEmpty(name)) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Please enter name");
            return;
        }
        if (TextUtils.isEmpty(idType)) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Please enter ID type");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            DialogUtils.showToast(Toast.LENGTH_SHORT, "Please enter ID number");
            return;
        }

        // The input dialog closes only after every check passes, so the user keeps typed values
        // while fixing an empty field.
        dialog.dismiss();
        int defaultFlag = EnrollAsClimateYodhaActivity.DEFAULT_MODE_ID;
        EnrollAsClimateYodhaActivity activity = this.activity;
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Enrollment in process");
        progressDialog.show();
        ConnectionProfile profile = App.connectionProfile;
        // Without a connection profile the request still goes out, carrying the literal uid "NA".
        String uid = profile == null ? "NA" : profile.uidNo;
        // The body carries the keys uid, name, idType and idNumber, with the field values as read
        // by getTrimmedText.
        JsonObject body = new JsonObject();
        body.addProperty("uid", uid);
        body.addProperty("name", name);
        body.addProperty("idType", idType);
        body.addProperty("idNumber", idNumber);
        // The progress dialog belongs to this callback from here on, and this listener does not
        // close it.
        EnrollmentCallback callback = new EnrollmentCallback(progressDialog);
        ApiClientProvider.getClient().b(MetApiService.class).postCyRequest(body)
                .enqueue(new CyForwardingCallbackK(callback));
    }
}
