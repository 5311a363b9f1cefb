/** Stand-in for com.google.android.gms.internal.auth_api_phone.zzab, the SmsRetrieverClient (not served): the retriever never starts. */
package com.google.android.gms.internal.auth_api_phone;

import android.app.Activity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class zzab {
    public zzab(Activity activity) {
    }

    /** Fails with API_NOT_CONNECTED: there is no SMS retriever service. */
    public Task<Void> startSmsRetriever() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
