/** Stand-in for com.google.android.gms.common.api.PendingResult (obfuscated name common.api.e_2): an already-finished result. */
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.i0_2;

public class e_2<R extends Result> {
    private final Status status;
    private final R result;

    public e_2(Status status, R result) {
        this.status = status;
        this.result = result;
    }

    public R getResult() {
        return result;
    }

    /** Tells the listener at once, since the result is already there. */
    public void addStatusListener(i0_2<R> listener) {
        listener.onComplete(status);
    }
}
