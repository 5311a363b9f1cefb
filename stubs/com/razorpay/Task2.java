/** Stand-in for the payment SDK's cancellable task (invented name com.razorpay.Task2). */
package com.razorpay;

public interface Task2 extends Runnable {
    void cancel();
}
