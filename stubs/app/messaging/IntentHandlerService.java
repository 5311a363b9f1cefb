/** Stand-in for Firebase Messaging's EnhancedIntentService (invented name app.messaging.IntentHandlerService): handles nothing. */
package app.messaging;

import android.content.Intent;

public class IntentHandlerService {
    /** Start id of the last command. */
    public static int startId;

    /** Handles one intent; messaging is not served, so nothing happens. */
    public void handleIntent(Intent intent) {
    }
}
