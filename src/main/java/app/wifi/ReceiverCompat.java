package app.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** Registers broadcast receivers on every API level. */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /**
     * From Android 13 the receiver is registered as exported, so system broadcasts such as
     * SCAN_RESULTS reach it.
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
