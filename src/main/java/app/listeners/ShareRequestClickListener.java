/*
 * Dismisses the dialog and logs a SHARE_REQUEST event whose bundle holds success 0 and the count
 * given at construction.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;

public final class ShareRequestClickListener implements DialogInterface.OnClickListener {
    private final int count;

    public ShareRequestClickListener(int count) {
        this.count = count;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        Bundle bundle = new Bundle();
        // The success value is always 0 on this path, whatever which is.
        bundle.putInt("success", 0);
        bundle.putInt("count", count);
        AnalyticsLogger.logEvent(bundle, "SHARE_REQUEST");
    }
}
