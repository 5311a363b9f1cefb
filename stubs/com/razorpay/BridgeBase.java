/** Stand-in for the payment SDK's JavaScript bridge base (invented name com.razorpay.BridgeBase). */
package com.razorpay;

import android.os.Handler;
import android.os.Looper;

public class BridgeBase {
    public final PaymentBridgeHost host;
    public final int type;
    /** Receives the bridge's calls; set by the checkout screen. */
    public Presenter presenter;
    /** Last evaluated result. */
    public String result;

    public BridgeBase(PaymentBridgeHost host, int type) {
        this.host = host;
        this.type = type;
    }

    /** Runs a task on the main thread (a Runnable; anything else is ignored). */
    public void post(Object task) {
        if (task instanceof Runnable) {
            new Handler(Looper.getMainLooper()).post((Runnable) task);
        }
    }

    /** The checkout screen's side of the bridge. */
    public interface Presenter {
        void onLoad();

        void onDismiss();

        void onError(int code, String message);

        void onComplete(String data);

        String evaluate(String script);

        void setDimensions(int width, int height);
    }
}
