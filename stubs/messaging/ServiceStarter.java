/** Stand-in for Firebase Messaging's service starter (invented name messaging.ServiceStarter): the messaging service is not served. */
package messaging;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ServiceStarter {
    public static final Object LOCK = new Object();

    /** Binds to the messaging service to deliver the intent; there is none, so the task fails. */
    public static Task<Integer> bindAndDeliver(Context context, Intent intent) {
        return Tasks.forException(new IllegalStateException("Firebase Messaging service is not available"));
    }
}
