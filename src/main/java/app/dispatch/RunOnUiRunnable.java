package app.dispatch;

import in.coral.met.activity.BijleeAmritGameActivity;
import in.coral.met.activity.GruhaJyothiActivity;
import in.coral.met.activity.HomeAuditActivity;

/**
 * Shows or hides an activity's loading indicator on the UI thread; type decides the activity
 * type of target: 2 Bijlee Amrit game, 3 Gruha Jyothi, 4 home audit. Other types do nothing.
 */
public final class RunOnUiRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean show;

    public RunOnUiRunnable(int type, Object target, boolean show) {
        this.type = type;
        this.target = target;
        this.show = show;
    }

    @Override
    public void run() {
        switch (type) {
            case 2:
                BijleeAmritGameActivity.setLoadingVisibility((BijleeAmritGameActivity) target, show);
                break;
            case 3:
                GruhaJyothiActivity.setLoadingVisible((GruhaJyothiActivity) target, show);
                break;
            case 4:
                HomeAuditActivity.setLoadingIndicator((HomeAuditActivity) target, show);
                break;
            default:
                break;
        }
    }
}
