/*
 * Confirm-button listener that closes its dialog and then passes the two stored strings, unchanged
 * and in order, to UserInputActivity.onInputConfirmed.
 */
package app.listeners;

import android.content.DialogInterface;

import in.coral.met.UserInputActivity;

public final class UserInputConfirmListener implements DialogInterface.OnClickListener {
    public final String firstValue;
    public final String secondValue;
    public final UserInputActivity userInputActivity;

    public UserInputConfirmListener(UserInputActivity userInputActivity, String firstValue, String secondValue) {
        this.userInputActivity = userInputActivity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.userInputActivity.onInputConfirmed(this.firstValue, this.secondValue);
    }
}
