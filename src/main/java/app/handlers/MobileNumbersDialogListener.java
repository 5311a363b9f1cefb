/*
 * Drives the add-mobile-numbers dialog of SubscribedActivity in two steps, both handled by this
 * class. Option 0 builds and shows the dialog, stores its three text fields, its save button and
 * the dialog itself on the activity, and attaches a new instance with option 1 to the save button.
 * Any other option reads those stored fields, replaces the profile's userRoles and saves the
 * profile with SubscriptionSaveCallback. The save step therefore needs option 0 to have run first,
 * or the fields are null.
 */
package app.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.activity.SubscribedActivity;
import in.coral.met.models.UserRoles;

import app.network.callbacks.ApiCalls;

public final class MobileNumbersDialogListener implements android.view.View.OnClickListener {
    public final int option;
    public final SubscribedActivity activity;

    public MobileNumbersDialogListener(SubscribedActivity subscribedActivity, int i) {
        option = i;
        activity = subscribedActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = option;
        SubscribedActivity subscribedActivity = activity;
        switch (i) {
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(subscribedActivity);
                View inflate = LayoutInflater.from(subscribedActivity).inflate(R.layout.dlg_add_mobilenos, null);
                builder.setView(inflate);
                builder.setCancelable(true);
                subscribedActivity.amountInput = (EditText) inflate.findViewById(R.id.et_owner_mob);
                subscribedActivity.mobileInput = (EditText) inflate.findViewById(R.id.et_sup_mob);
                subscribedActivity.consumerInput = (EditText) inflate.findViewById(R.id.et_mr_mob);
                subscribedActivity.submitButton = (AppCompatButton) inflate.findViewById(R.id.btn_save);
                AppCompatButton button = (AppCompatButton) inflate.findViewById(R.id.btn_Exit);
                // The owner field starts with the stored phone number, or empty text when none is
                // stored. Existing roles below overwrite it.
                subscribedActivity.amountInput.setText(App.getPrefManager().getPhoneNumber() != null ? App.getPrefManager().getPhoneNumber() : "");
                if (subscribedActivity.prf.userRoles != null) {
                    EditText editText = subscribedActivity.amountInput;
                    // Concatenating with "" turns each role into text, so a null role appears as
                    // the word null.
                    editText.setText("" + subscribedActivity.prf.userRoles.owner);
                    EditText editText2 = subscribedActivity.mobileInput;
                    editText2.setText("" + subscribedActivity.prf.userRoles.supervisor);
                    EditText editText3 = subscribedActivity.consumerInput;
                    editText3.setText("" + subscribedActivity.prf.userRoles.meterReader);
                }
                subscribedActivity.submitButton.setOnClickListener(new MobileNumbersDialogListener(subscribedActivity, 1));
                AlertDialog create = builder.create();
                subscribedActivity.dialog = create;
                create.show();
                return;
            default:
                // The trimmed text of the owner, supervisor and meter reader fields is passed, in
                // that order, to a new UserRoles that replaces the old one instead of merging with
                // it.
                subscribedActivity.prf.userRoles = new UserRoles(androidx.activity.AppHelpers.getTrimmedText(subscribedActivity.amountInput), androidx.activity.AppHelpers.getTrimmedText(subscribedActivity.mobileInput), androidx.activity.AppHelpers.getTrimmedText(subscribedActivity.consumerInput));
                ApiCalls.saveConnectionProfile(subscribedActivity, subscribedActivity.prf, new SubscriptionSaveCallback(subscribedActivity));
                return;
        }
    }
}
