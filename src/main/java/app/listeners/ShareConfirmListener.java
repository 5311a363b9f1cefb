/*
 * On the dialog's confirm click, it starts App.shareApp and increments the stored "share_request"
 * counter, which starts at 0 when absent. It then logs the share request with the count given at
 * construction.
 */
package app.listeners;

import android.content.DialogInterface;

import in.coral.met.App;
import in.coral.met.HomePageActivity;
import app.util.PrefsManager;

public final class ShareConfirmListener implements DialogInterface.OnClickListener {
    private final HomePageActivity activity;
    private final int requestCount;

    public ShareConfirmListener(HomePageActivity activity, int requestCount) {
        this.activity = activity;
        this.requestCount = requestCount;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((App) activity.getApplication()).shareApp();

        PrefsManager prefManager = App.getPrefManager();
        int shareRequest = prefManager.prefs.getInt("share_request", 0);
        // commit stores the new count synchronously before logging.
        prefManager.editor.putInt("share_request", shareRequest + 1).commit();

        // Logs requestCount as passed in, not the counter just incremented.
        AnalyticsLogger.logShareRequest(requestCount);
    }
}
