package com.razorpay;

/**
 * Callback interface receiving a result or a dismissal.
 */
public interface ResultCallback {
    /**
     * onDismiss carries no data, unlike the identifier and details here.
     */
    void onResult(String transactionId, ResponseData details);

    void onDismiss();
}
