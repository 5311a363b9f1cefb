/** Stand-in for the payment SDK's HTTP response holder (invented name com.razorpay.ServerResponse). */
package com.razorpay;

public class ServerResponse {
    /** Response body, or null. */
    public String body;

    public ServerResponse(String body) {
        this.body = body;
    }
}
