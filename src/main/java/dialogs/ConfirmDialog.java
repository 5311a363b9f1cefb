package dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

/**
 * A yes/no confirmation. After show(), confirmButton and cancelButton are the dialog's buttons
 * (callers may relabel them); the answer goes to the callback: true for confirm, false for cancel.
 */
public class ConfirmDialog {

    /** Told the user's answer. */
    public interface Callback {
        void onConfirm(boolean confirmed);
    }

    public final Activity activity;
    public final Callback callback;
    public AlertDialog dialog;
    public Button confirmButton;
    public Button cancelButton;

    public ConfirmDialog(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /** Builds and shows the dialog, then takes its two buttons. */
    public void show() {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("Are you sure?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callback != null) {
                            callback.onConfirm(true);
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (callback != null) {
                            callback.onConfirm(false);
                        }
                    }
                })
                .create();
        dialog.show();
        confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    }
}
