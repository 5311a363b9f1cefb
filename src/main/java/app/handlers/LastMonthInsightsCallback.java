/*
 * Sets the bill reduction activity's unusedFlag to true only when the insights result is non-null,
 * has data, and has a message equal to success ignoring case. Every other result, including null,
 * sets it false.
 */
package app.handlers;

import app.util.ResultCallback;
import in.coral.met.activity.BillReductionActivity;
import in.coral.met.models.LastMonthInsightsInfo;

public final class LastMonthInsightsCallback implements ResultCallback {
  public final BillReductionActivity activity;

  public LastMonthInsightsCallback(BillReductionActivity activity) {
    this.activity = activity;
  }

  @Override public void onResult(Object result) {
    LastMonthInsightsInfo info = (LastMonthInsightsInfo) result;
    if (info != null && info.data != null &&
        info.message != null && "success"
        .equalsIgnoreCase(info.message)) {
      activity.unusedFlag = true;
    } else {
      activity.unusedFlag = false;
    }
  }
}
