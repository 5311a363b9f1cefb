/*
 * Calls the bridge presenter according to `tagId`. Tag 0 reports `name` as an error with code 2,
 * tag 1 completes with `name`, and any other tag evaluates `name` and stores the result on the
 * bridge. `cancel` does nothing, so a queued call cannot be withdrawn.
 */
package com.razorpay;

/**
 * Class used to defer calls to different methods
 *
 */
public final class DispatchTask implements Task2 {
  public final BridgeBase bridgeBase;
  public final String name;
  public final int tagId;
  public DispatchTask(BridgeBase bridgeBase, String string, int n) {
      this.tagId = n;
      this.bridgeBase = bridgeBase;
      this.name = string;
  }

  @Override
  public final void run() {
    switch (this.tagId) {
      case 0:
        String string = this.name;
        this.bridgeBase.presenter.onError(2, string);
        break;
      case 1:
          String accumulator2 = this.name;
          this.bridgeBase.presenter.onComplete(accumulator2);
        break;
      default:
          String string2 = this.name;
          this.bridgeBase.result = this.bridgeBase.presenter.evaluate(string2);
        break;
    }
  }

  @Override
  public final void cancel() {
  }

}
