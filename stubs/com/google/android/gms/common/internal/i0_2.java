/** Stand-in for PendingResultUtil's status listener (obfuscated name common.internal.i0_2): completes a task from a PendingResult. */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public class i0_2<R extends Result> {
    private final e_2<R> pendingResult;
    private final TaskCompletionSource<Object> source;
    private final Object converter;

    @SuppressWarnings("unchecked")
    public i0_2(e_2<R> pendingResult, TaskCompletionSource source, Object converter) {
        this.pendingResult = pendingResult;
        this.source = source;
        this.converter = converter;
    }

    /** Success converts the result (j0_2) or gives null; failure gives an ApiException. */
    public void onComplete(Status status) {
        if (status.isSuccess()) {
            R result = pendingResult.getResult();
            source.setResult(converter instanceof j0_2 ? ((j0_2) converter).convert(result) : null);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
