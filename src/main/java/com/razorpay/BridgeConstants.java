/*
 * Holds bridge defaults. DEFAULT_RETRY_LIMIT reuses RETRY_LIMIT, so both equal 2.
 */
package com.razorpay;

public final class BridgeConstants {
    public static final Boolean DEFAULT_ENABLED = false;
    public static final Integer RETRY_LIMIT = 2;
    public static final Integer DEFAULT_RETRY_LIMIT = RETRY_LIMIT;
}
