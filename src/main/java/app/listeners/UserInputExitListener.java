/*
 * Exit-button listener that closes its dialog, starts MainActivity and then finishes
 * UserInputActivity, so back navigation does not return to the input screen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import in.coral.met.MainActivity;
import in.coral.met.UserInputActivity;

public final class UserInputExitListener implements DialogInterface.OnClickListener {
    public final UserInputActivity userInputActivity;

    public UserInputExitListener(UserInputActivity userInputActivity) {
        this.userInputActivity = userInputActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserInputActivity userInputActivity = this.userInputActivity;
        userInputActivity.startActivity(new Intent(userInputActivity, MainActivity.class));
        this.userInputActivity.finish();
    }
}
