/*
 * Exposes processPayment to JavaScript. Each call tracks an analytics event carrying the raw data
 * string and then posts a DeferredCall holding this bridge and the data.
 */
package com.razorpay;

import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tasks.DeferredCall;

public final class PaymentBridge extends BridgeBase {
    public final PaymentBridgeHost host;

    public PaymentBridge(PaymentBridgeHost host) {
        super(host, 1);
        this.host = host;
    }

    /** @noinspection unused*/
    @JavascriptInterface
    public void processPayment(String data) {
        Map<String, Object> d = new HashMap<>();
        d.put("data", data);
        JSONObject dataObject = CheckoutUtils.mapToJson(d);
        CheckoutUtils.trackEventWithData(
                AnalyticsEvent.CHECKOUT_PLUGIN_PROCESS_PAYMENT_CALLED,
                dataObject);

        // The data string is passed on unchanged, after being recorded for analytics.
        post(new DeferredCall(this, data, 0));
    }
}
