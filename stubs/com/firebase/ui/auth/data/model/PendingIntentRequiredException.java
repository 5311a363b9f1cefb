/** Stand-in for com.firebase.ui.auth.data.model.PendingIntentRequiredException: the flow needs a pending intent started. */
package com.firebase.ui.auth.data.model;

import android.app.PendingIntent;
import com.firebase.ui.auth.FirebaseUiException;

public class PendingIntentRequiredException extends FirebaseUiException {
    public final int requestCode;
    public final PendingIntent pendingIntent;

    public PendingIntentRequiredException(int requestCode, PendingIntent pendingIntent) {
        super(0, "Pending intent required");
        this.requestCode = requestCode;
        this.pendingIntent = pendingIntent;
    }
}
