/** Stand-in for the payment SDK's analytics event names (com.razorpay.AnalyticsEvent). */
package com.razorpay;

public enum AnalyticsEvent {
    ERROR_LOGGED("error_logged"),
    CHECKOUT_PLUGIN_PROCESS_PAYMENT_CALLED("checkout_plugin_process_payment_called"),
    MULTIPLE_TOKEN_EVENT("multiple_token_event"),
    OTPELF_UPDATE_CALLED("otpelf_update_called");

    public final String eventName;

    AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }
}
