/*
 * Collects the USC number, board code and phone number from an add-user dialog and, once all three
 * are non-empty after trimming, sends them as an AddNewUser request through the MetApiService
 * client built by ApiClientProvider. Checks run in field order, and each click reports only the
 * first empty field, then returns without a request. The call is enqueued asynchronously, and its
 * outcome goes to AddUserCallback, which receives the same activity and dialog held here.
 */
package app.listeners;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import in.coral.met.UserInputActivity;
import in.coral.met.models.AddNewUser;

/**
 * Handles click for add user button.
 */
public final class AddUserClickListener implements View.OnClickListener {
    public final UserInputActivity activity;
    public final TextInputEditText uscField;
    public final TextInputEditText boardCodeField;
    public final TextInputEditText phoneField;
    public final AlertDialog dialog;

    public AddUserClickListener(UserInputActivity activity, TextInputEditText uscField, TextInputEditText boardCodeField, TextInputEditText phoneField, AlertDialog dialog) {
        this.activity = activity;
        this.uscField = uscField;
        this.boardCodeField = boardCodeField;
        this.phoneField = phoneField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String uscNo = androidx.activity.AppHelpers.getTrimmedText(uscField);
        String boardCode = androidx.activity.AppHelpers.getTrimmedText(boardCodeField);
        String phone = androidx.activity.AppHelpers.getTrimmedText(phoneField);

        // Validation
        if (TextUtils.isEmpty(uscNo)) {
            DialogUtils.showToast(0, "Please enter USC Number");
            return;
        }
        if (TextUtils.isEmpty(boardCode)) {
            DialogUtils.showToast(0, "Please enter Board Code");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            DialogUtils.showToast(0, "Please enter Phone Number");
            return;
        }

        AddNewUser newUser = new AddNewUser();
        newUser.uidNo = uscNo;
        newUser.boardCode = boardCode;
        // The phone number is sent in the authUserNo field.
        newUser.authUserNo = phone;

        // The dialog is not dismissed here; it travels to AddUserCallback together with the
        // activity.
        ApiClientProvider.getClient().b(MetApiService.class).addConnectionAccess(newUser)
                .enqueue(new AddUserCallback(activity, dialog));
    }
}
