package app.handlers;

import android.view.View;

import in.coral.met.activity.BijleeAmritGameActivity;

/**
 * Three-way listener. Option 0 picks the previous bill date (the picker that needs the latest
 * date), 1 the latest bill date, and any other value closes the payment info dialog.
 */
public final class BijleeAmritOptionListener implements View.OnClickListener
{
  private final int option;
  private final BijleeAmritGameActivity activity;

  public BijleeAmritOptionListener(BijleeAmritGameActivity activity, int option)
  {
    this.option = option;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    switch (option)
    {
    case 0:
      activity.showCurReadingPicker();
      return;
    case 1:
      activity.showPrevReadingPicker();
      return;
    default:
      // The dialog is dismissed before startPayment runs.
      activity.paymentInfoDialog.dismiss();
      activity.startPayment();
      return;
    }
  }
}
