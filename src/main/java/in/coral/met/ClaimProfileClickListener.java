package in.coral.met;

import android.content.DialogInterface;

public final class ClaimProfileClickListener implements DialogInterface.OnClickListener {
    public final UserInputActivity activity;

    public ClaimProfileClickListener(UserInputActivity ui) {
        activity = ui;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The UID is trimmed so stray spaces stay out of the help message. An empty field still
        // sends the message with nothing after '#'.
        UserInputActivity ui = activity;
        ((App) ui.getApplication()).openWhatsAppHelp("I want to claim profile #" + ui.uidNoView.getText().toString().trim() + "\nPlease help me");
    }
}
