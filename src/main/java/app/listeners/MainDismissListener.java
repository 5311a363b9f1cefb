/*
 * Reacts to a dialog closing in MainActivity: when scanSuccess was true at construction it turns
 * on the refresh state, otherwise it resets the view.
 */
package app.listeners;

import android.content.DialogInterface;

import in.coral.met.MainActivity;

public final class MainDismissListener implements DialogInterface.OnDismissListener {

    public final MainActivity activity;
    public final boolean scanSuccess;

    public MainDismissListener(MainActivity activity, boolean scanSuccess) {
        this.activity = activity;
        this.scanSuccess = scanSuccess;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MainActivity activity = this.activity;
        int i = MainActivity.mainFlag;
        if (scanSuccess) {
            activity.setRefreshing(true);
        } else {
            activity.resetView();
        }
    }
}
