/** Stand-in for com.firebase.ui.auth.data.model.IntentRequiredException: the flow needs an activity started. */
package com.firebase.ui.auth.data.model;

import android.content.Intent;
import com.firebase.ui.auth.FirebaseUiException;

public class IntentRequiredException extends FirebaseUiException {
    public final Intent intent;
    public final int requestCode;

    public IntentRequiredException(Intent intent, int requestCode) {
        super(0, "Intent required");
        this.intent = intent;
        this.requestCode = requestCode;
    }
}
