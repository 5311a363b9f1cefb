/*
 * Closes an AlertDialog when clicked. With index 0 it also stores adr_ask_me_later as true; any
 * other index only dismisses the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import in.coral.met.App;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                SharedPreferences.Editor editor = App.getPrefManager().editor;
                // commit writes synchronously, so the flag is stored in SharedPreferences as soon
                // as the click is handled.
                editor.putBoolean("adr_ask_me_later", true);
                editor.commit();
                return;
            default:
                dialog.dismiss();
                return;

        }
    }
}
