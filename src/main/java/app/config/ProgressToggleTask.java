package app.config;

import in.coral.met.activity.BillReductionActivity;
import in.coral.met.activity.SmartPlugLiveDataActivity;
import in.coral.met.activity.SubscriptionActivity;

/**
 * Shows or hides an activity's loading indicator on the UI thread; type decides the activity
 * type of target: 5 bill reduction, 6 smart plug live data, 7 subscription. Other types do
 * nothing.
 */
public final class ProgressToggleTask implements Runnable {
    public final int type;
    public final Object target;
    public final boolean show;

    public ProgressToggleTask(int type, Object target, boolean show) {
        this.type = type;
        this.target = target;
        this.show = show;
    }

    @Override
    public void run() {
        switch (type) {
            case 5:
                BillReductionActivity.setLoadingVisibility((BillReductionActivity) target, show);
                break;
            case 6:
                SmartPlugLiveDataActivity.toggleLoadingIndicator((SmartPlugLiveDataActivity) target, show);
                break;
            case 7:
                SubscriptionActivity.showLoading((SubscriptionActivity) target, show);
                break;
            default:
                break;
        }
    }
}
