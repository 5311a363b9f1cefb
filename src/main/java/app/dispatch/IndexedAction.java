package app.dispatch;

import android.util.Log;

/**
 * A completion step of the in-app message streams, by kind: 14 logs that the campaigns were
 * written to the cache.
 */
public final class IndexedAction implements bf.a_2 {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 14) {
            Log.d("InAppMessaging", "Wrote campaigns to the cache");
        }
    }
}
