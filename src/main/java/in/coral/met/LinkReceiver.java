/*
 * Broadcast receiver that ignores the delivered context and intent and only writes a debug log
 * line for each broadcast.
 */
package in.coral.met;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class LinkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("TAG", "Link Received");
    }
}
