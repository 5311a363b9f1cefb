package com.razorpay;

/**
 * Callback for a completed interaction.
 */
public interface CompletionCallback {
    /**
     * Carries no result data; it only signals the interaction finished.
     */
    void onComplete();
}
