/** Stand-in for the payment SDK's config values (invented name com.razorpay.TimeoutConfig). */
package com.razorpay;

public class TimeoutConfig {
    public long timeout = 30000L;
    public long retry = 0L;
    public long baseDelay = 0L;
    public long extraDelay = 0L;
    public boolean loaderEnabled = true;
    public String loaderColor = "#3395FF";
}
