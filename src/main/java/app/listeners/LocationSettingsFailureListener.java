/*
 * Handles a failed location settings check. Every exception goes to e_2.a().b. When it is a
 * ResolvableApiException with a resolution, the resolution's intent sender is started, so the
 * activity receives the outcome in onActivityResult under request code 1. Other exceptions are
 * only passed on.
 */
package app.listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import a9.e_2;

public final class LocationSettingsFailureListener implements OnFailureListener {
    public final Activity activity;

    public LocationSettingsFailureListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception exception) {
        e_2.a().b(exception);
        if (exception instanceof ResolvableApiException) {
            try {
                ApiException resolvable = (ResolvableApiException) exception;
                // Let the user fix the location settings through the system dialog
                PendingIntent resolution = ((ResolvableApiException) resolvable).getResolution();
                if (resolution != null) {
                    com.google.android.gms.common.internal.Preconditions.checkNotNull(resolution);
                    // The sender starts with request code 1, no fill-in intent and zero flags. A
                    // SendIntentException from this call is caught below and also passed to
                    // e_2.a().b.
                    this.activity.startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException sendException) {
                e_2.a().b(sendException);
            }
        }

    }
}
