/*
 * A Runnable whose run calls loadBilCapturedImage on the CommercialBillsActivity given at
 * construction.
 */
package app.handlers;

import in.coral.met.activity.CommercialBillsActivity;

public final class CommercialBillsRefresher implements Runnable {
    public final CommercialBillsActivity activity;

    public CommercialBillsRefresher(CommercialBillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadBilCapturedImage();
    }
}
