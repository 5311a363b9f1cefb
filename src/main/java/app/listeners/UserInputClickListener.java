/*
 * Handles two buttons on UserInputActivity by index. Index 0 submits the input. Any other index
 * validates the input, sets a built ConnectionProfile as the app-wide profile and starts
 * ScanMeterActivity for a KWH scan with request code 21.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import in.coral.met.App;
import in.coral.met.ScanMeterActivity;
import in.coral.met.UserInputActivity;

public final class UserInputClickListener implements View.OnClickListener {
    public final int index;
    public final UserInputActivity activity;

    public UserInputClickListener(UserInputActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        UserInputActivity userInputActivity = this.activity;
        switch (i) {
            case 0:
                userInputActivity.submitInput();
                return;
            default:
                // Invalid input shows a toast naming the selected board's uidName, and nothing is
                // stored or started.
                if (!userInputActivity.isInputValid()) {
                    UserInputActivity userInputActivity2 = this.activity;
                    Toast.makeText(userInputActivity2, "Please enter valid " + userInputActivity2.selectedBoard.uidName, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The profile is set before the scan activity starts, so it is already in place
                // while ScanMeterActivity runs.
                App.connectionProfile = userInputActivity.buildConnectionProfile();
                Intent intent = new Intent(userInputActivity, ScanMeterActivity.class);
                intent.putExtra("SCAN_TYPE", "KWH");
                // Request code 21 marks this scan's result when it comes back to
                // UserInputActivity.
                userInputActivity.startActivityForResult(intent, 21);
                return;
        }
    }
}
