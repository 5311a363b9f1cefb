/** Stand-in for Firebase Messaging's EnhancedIntentService (invented name app.messaging.QueuedIntentService): counts intents still being handled. */
package app.messaging;

import android.content.Intent;

public class QueuedIntentService {
    /** Intents started and not yet finished. */
    public int runningTasks;

    /** The intent was handled. */
    public synchronized void finish(Intent intent) {
        if (runningTasks > 0) {
            runningTasks--;
        }
    }
}
