/*
 * Acts as a deferred task in one role and as a server-response listener in the other, and the role
 * depends on what `object` holds. As a task, `run` calls the bridge presenter's `onLoad` for flag
 * 0 and `onDismiss` for any other flag. As a listener, `onResponse` compares the server's
 * `magic_version` with the stored one and schedules a `ServerConfigTask` when they differ.
 */
package com.razorpay;

import tasks.ServerConfigTask;

public final class ActionCallback implements CheckoutListener, Task2 {
  public final Object object;
  public final int flag;

  public ActionCallback(Object object, int flag) {
    this.flag = flag;
    this.object = object;
  }

  @Override
  public final void run() {
    switch (this.flag) {
      case 0:
        ((BridgeBase) this.object).presenter.onLoad();
        return;
      default:
        ((BridgeBase) this.object).presenter.onDismiss();
        return;
    }
  }

  @Override
  public final void cancel() {}

  @Override
  public final void onResponse(ServerResponse response) {
    if (response.body == null) {
      return;
    }

    try {
      final ActivityContext activityContext = (ActivityContext) object;
      String jsonResponse = response.body;
      String getVersion = JsonUtils.extractJsonValue(jsonResponse, "magic_version");
      String status = JsonUtils.getStoredValue(activityContext.activity, "magic_version");
      // Matching versions need no work. A different version is passed to `ServerConfigTask` and
      // scheduled after `baseDelay` plus `extraDelay`, so 500 and 1500 give 2000. Any failure in
      // extracting or comparing is reported at `S1` and is not thrown.
      if (!(status.equals(getVersion))) {
        ActivityContext activityContext1 = activityContext;
        ServerConfigTask serverConfigTask = new ServerConfigTask(activityContext1, getVersion, 10);
        TimeoutConfig timeoutConfig = ConfigProvider.getInstance();
        long status1 = timeoutConfig.baseDelay;
        long status2 = timeoutConfig.extraDelay;
        TaskScheduler.schedule(status1 + status2, serverConfigTask);
      }
      return;
    } catch (Exception e) {
      CheckoutUtils.trackError(ActionCallback.class.getName(), "S1", "Could not extract version from server json");
    }

  }
}
