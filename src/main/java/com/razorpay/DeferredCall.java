/*
 * When run, passes the stored width and height to the bridge presenter's `setDimensions`. Because
 * `run` casts `target` to `BridgeBase`, only the three-argument constructor suits it, and `cancel`
 * does nothing.
 */
package com.razorpay;

public final class DeferredCall implements Task2 {
    public Object target;
    public int width;
    public int height;

    @Override
    public final void run() {
        BridgeBase bridgeBase = (BridgeBase)this.target;
        bridgeBase.presenter.setDimensions(this.width, this.height);
    }

    @Override
    public final void cancel() { }

    public DeferredCall(BridgeBase bridgeBase, int width, int height) {
        this.target = bridgeBase;
        this.width = width;
        this.height = height;
    }

    public DeferredCall() {
        this.target = new Object[16];
    }
}
