/*
 * A self-rescheduling task. Each run fetches consumer load and then posts itself to the activity's
 * handler again 30000 ms later. It repeats until it is removed from that handler.
 */
package app.handlers;

import in.coral.met.activity.RaisingDemandActivity;

public final class PeriodicRefreshTask implements Runnable {
  public final RaisingDemandActivity activity;

  public PeriodicRefreshTask(RaisingDemandActivity activity) {this.activity = activity;}

  @Override public void run() {
    int defaultCode = RaisingDemandActivity.defaultCode;
    activity.fetchConsumerLoad();
    activity.handler.postDelayed(this,
                                 30000L);
  }

}
