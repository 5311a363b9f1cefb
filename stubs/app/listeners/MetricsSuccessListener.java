/** Stand-in for in-app messaging's metrics lambdas (invented name app.listeners.MetricsSuccessListener): kind 5 logs a dismiss once the installation id is known; logs through android.util.Log only. */
package app.listeners;

import android.util.Log;
import com.google.android.gms.tasks.OnSuccessListener;

public class MetricsSuccessListener implements OnSuccessListener<String> {
    public final int kind;
    public final inapp.EventLogger logger;
    public final model.DisplayMessage message;
    public final Object detail;

    public MetricsSuccessListener(int kind, inapp.EventLogger logger, model.DisplayMessage message, Object detail) {
        this.kind = kind;
        this.logger = logger;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public void onSuccess(String installationId) {
        Log.d("InAppMessaging", "metric " + kind + " (" + detail + ") for installation " + installationId);
    }
}
