/*
 * Stops the host's timers and clears its status. `primaryTimer` is cancelled whenever it is set,
 * `secondaryTimer` only while `secondaryTimerActive` is true, and then `updateStatus` receives an
 * empty string.
 */
package com.razorpay;

public final class CleanupTask implements Runnable {
    public final CheckoutHost checkout;

    public CleanupTask(CheckoutHost checkoutHost) {
        this.checkout = checkoutHost;
    }

    @Override
    public final void run() {
        CheckoutHost checkoutHost = this.checkout;

        if (checkoutHost.primaryTimer != null) {
            checkoutHost.primaryTimer.cancel();
        }

        if (checkoutHost.secondaryTimer != null && checkoutHost.secondaryTimerActive) {
            checkoutHost.secondaryTimer.cancel();
        }

        checkoutHost.updateStatus("");
    }
}
