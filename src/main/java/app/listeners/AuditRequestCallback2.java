/*
 * Handles the server reply to an audit request. A missing body shows the HTTP code, an "error"
 * field shows an audit-in-progress message, and otherwise a success dialog appears whose confirm
 * button leaves UserInputActivity through onBackPressed. A zero auditAmount also shows a
 * free-audit toast and adds a free-audit line in front of the dialog text.
 */
package app.listeners;

import android.app.Activity;

import app.util.DialogUtils;

import in.coral.met.UserInputActivity;
import in.coral.met.models.AuditRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class AuditRequestCallback2 implements Callback<JsonObject> {
    public final UserInputActivity userInputActivity;
    public final Activity activity;
    public final AuditRequest auditRequest;

    /**
     * The activity argument only hosts the dialogs, while userInputActivity is the screen that
     * receives onBackPressed after confirmation.
     */
    public AuditRequestCallback2(UserInputActivity userInputActivity, UserInputActivity activity, AuditRequest auditRequest) {
        this.userInputActivity = userInputActivity;
        this.activity = activity;
        this.auditRequest = auditRequest;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        String message = "";
        if (response.body() == null) {
            DialogUtils.showToast(0, "Something went wrong: " + response.code());
            return;
        }
        JsonElement error = response.body().get("error");
        // A missing or non-numeric auditAmount throws here and is swallowed, which leaves message
        // empty. This check runs before the error check, so the free toast can appear even when
        // the request is refused.
        try {
            if (response.body().get("auditAmount").getAsDouble() == 0.0) {
                message = "Wohoo! this audit is free for you\n\n";
                DialogUtils.showToast(0, "Wohoo! this audit is free for you");
            }
        } catch (Exception e) {
        }
        if (error != null) {
            DialogUtils.showMessageDialog(this.activity, "Usc#: " + this.auditRequest.uidNo + "\nAudit in progress, cannot be requested now", null);
        } else {
            // The dialog text is built from message, the Usc# label, uidNo and the success
            // sentence, in that order.
            DialogUtils.showMessageDialog(this.activity, androidx.appcompat.graphics.drawable.UiHelpers.appendText(androidx.activity.AppHelpers.builderOf(message, "Usc#: "), this.auditRequest.uidNo, "\nAudit request success. Our team will contact you and start auditing soon..."), new DialogUtils.Callback() {
                @Override
                public final void onConfirm() {
                    AuditRequestCallback2.this.userInputActivity.onBackPressed();
                }
            });
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        DialogUtils.showToast(0, "Something went wrong: " + throwable.getMessage());
    }
}
