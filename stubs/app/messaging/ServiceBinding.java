/** Stand-in for Firebase Messaging's WithinAppServiceConnection (invented name app.messaging.ServiceBinding). */
package app.messaging;

import android.content.Intent;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceBinding {
    /** An intent waiting for the service, and its completion. */
    public static class PendingIntentRequest {
        public final Intent intent;
        public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

        public PendingIntentRequest(Intent intent) {
            this.intent = intent;
        }
    }
}
