/** Stand-in for com.google.android.gms.internal.location.zzce (SettingsClient implementation of newer play-services-location, not in 17.0.0): hands on to the served SettingsClient. */
package com.google.android.gms.internal.location;

import android.app.Activity;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class zzce extends SettingsClient {
    public zzce(Activity activity) {
        super(activity);
    }

    /** Checks the settings; a failure keeps its exception (e.g. ResolvableApiException). */
    public Task<i6.m_2> checkLocationSettings(i6.l_2 request) {
        return checkLocationSettings(request.toRequest()).continueWithTask(task -> {
            if (!task.isSuccessful()) {
                return Tasks.forException(task.getException());
            }
            return Tasks.forResult(new i6.m_2(task.getResult()));
        });
    }
}
