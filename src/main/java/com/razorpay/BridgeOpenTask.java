package com.razorpay;

import android.app.Activity;

/**
 * Shows the confirm dialog on the host activity and routes the button
 * clicks back to the checkout page.
 */
public final class BridgeOpenTask implements Runnable {
    public final CheckoutHost host;
    public final String action;
    public final String title;
    public final String message;

    public BridgeOpenTask(CheckoutHost host, String action, String title, String message) {
        this.host = host;
        this.action = action;
        this.title = title;
        this.message = message;
    }

    @Override
    public final void run() {
        // The handler keeps this task as its target and casts it back to reach host.webViewHost
        // when a button is clicked.
        CheckoutCallbackHandler callback = new CheckoutCallbackHandler(this);
        Activity activity = host.activity;
        String action = this.action;
        String title = this.title;
        String message = this.message;
        CheckoutUtils.showConfirmDialog(activity, action, title, message, callback);
    }
}
