package com.razorpay;

/**
 * Contract for the host of the payment-plugin bridge.
 */
public interface PaymentBridgeHost extends JsBridgeContract {
    /**
     * Takes the message as a JSON-encoded string, not a parsed object.
     */
    void onMessage(String jsonString);
}
