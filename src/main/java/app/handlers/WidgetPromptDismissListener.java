/*
 * Marks the add-widget prompt as shown by setting IS_ADD_WIDGET_SHOWN_ONCE to true and committing
 * it synchronously to shared preferences, then dismisses the dialog.
 */
package app.handlers;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import in.coral.met.App;

public final class WidgetPromptDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor edit = App.getPrefManager().editor;
        edit.putBoolean("IS_ADD_WIDGET_SHOWN_ONCE", true);
        edit.commit();
        dialog.dismiss();
    }
}
