/*
 * A click listener whose branch is picked by an action type fixed at construction. The value 0
 * takes one branch, and every other value falls to the default branch.
 */
package app.handlers;

import android.view.View;

import in.coral.met.activity.TSNPDCLBillActivity;
import in.coral.met.activity.TSSPDCLBillActivity;

public final class BillActivityClickListener implements View.OnClickListener {
  /**
   * Set once by the constructor and only read in onClick.
   */
  public final int actionType;

  public BillActivityClickListener(int i) {
    this.actionType = i;
  }

  @Override public void onClick(View view) {
    switch (actionType) {
      case 0:
        int defaultCode = TSNPDCLBillActivity.DEFAULT_CODE;
        break;
      default:
        int zero = TSSPDCLBillActivity.ZERO_VALUE;
        break;
    }
  }
}
