package app.callback;

import in.coral.met.ChartActivity;
import in.coral.met.MeterReaderInputActivity;
import in.coral.met.ScanMeterActivity;
import in.coral.met.SubmitReadingActivity;
import in.coral.met.activity.DeviceMappingActivity;

/**
 * Work posted to an activity's UI thread; type decides what runs and which activity type target
 * must be: 2 chart loading indicator, 3 meter input loading indicator, 4 end of meter-scan
 * validation (flag = skipped), 5 submit-reading loading indicator, 8 device mapping loading
 * indicator. Other types do nothing.
 */
public final class ActivityRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public ActivityRunnable(int type, Object target, boolean flag) {
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (type) {
            case 2:
                ChartActivity.setLoadingVisible((ChartActivity) target, flag);
                break;
            case 3:
                MeterReaderInputActivity.setLoadingVisible((MeterReaderInputActivity) target, flag);
                break;
            case 4:
                ScanMeterActivity.finishValidation((ScanMeterActivity) target, flag);
                break;
            case 5:
                SubmitReadingActivity.setLoadingVisibility((SubmitReadingActivity) target, flag);
                break;
            case 8:
                DeviceMappingActivity.setLoadingVisible((DeviceMappingActivity) target, flag);
                break;
            default:
                break;
        }
    }
}
