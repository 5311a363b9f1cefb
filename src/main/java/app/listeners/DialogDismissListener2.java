/*
 * Reacts to a dialog being dismissed, with index choosing the owner activity. Index 0 resets
 * HomeActivity's five adr fields to empty strings, and any other index calls
 * UserInputActivity.onDialogDismissed. The owner must be the class its index expects, or the cast
 * throws.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;
import in.coral.met.HomeActivity;
import in.coral.met.UserInputActivity;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final int index;
    public final AppCompatActivity owner;

    public DialogDismissListener2(AppCompatActivity owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.index;
        AppCompatActivity baseBottomNavActivity = this.owner;
        switch (i) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) baseBottomNavActivity;
                // All five adr fields are cleared together, so no value from the closed dialog
                // remains on the activity.
                homeActivity.adrId = "";
                homeActivity.adrTitle = "";
                homeActivity.adrMessage = "";
                homeActivity.adrStartTime = "";
                homeActivity.adrEndTime = "";
                return;
            default:
                ((UserInputActivity) baseBottomNavActivity).onDialogDismissed();
                return;
        }
    }
}
