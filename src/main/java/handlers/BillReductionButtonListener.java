package handlers;

import android.view.View;

import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.BillReductionClickListener;

/**
 * Buttons of the bill reduction screen outside the input form: 0 current-reading date picker,
 * 1 subscription, 2 photograph the bill (camera or gallery), 3 previous-reading date picker, 4 OK
 * of the renewal dialog (closes it). The work is done by the BillReductionClickListeners.
 */
public final class BillReductionButtonListener implements View.OnClickListener {
    public final BillReductionActivity activity;
    public final int action;

    public BillReductionButtonListener(BillReductionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 2:
                new app.handlers.BillReductionClickListener(activity, 2).onClick(view);
                break;
            case 4:
                if (activity.renewDialog != null) {
                    activity.renewDialog.dismiss();
                }
                break;
            default:
                new BillReductionClickListener(activity, action).onClick(view);
                break;
        }
    }
}
