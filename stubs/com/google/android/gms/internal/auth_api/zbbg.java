/** Stand-in for com.google.android.gms.internal.auth_api.zbbg, the Identity SignInClient (not served): no phone-number hint is available. */
package com.google.android.gms.internal.auth_api;

import android.app.Activity;
import android.app.PendingIntent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import hint.HintClientOptions;
import hint.PhoneHintRequest;

public class zbbg {
    public zbbg(Activity activity, HintClientOptions options) {
    }

    /** Fails with API_NOT_CONNECTED: there is no Identity service. */
    public Task<PendingIntent> getPhoneNumberHintIntent(PhoneHintRequest request) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
