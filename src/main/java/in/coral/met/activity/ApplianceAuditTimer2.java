package in.coral.met.activity;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Live timer of a variable-load audit: every second it writes the time elapsed since
 * activity.startTime (epoch seconds) into displayTimer. It runs for at most one hour; the audit is
 * ended by the var-load button, which cancels it.
 */
public final class ApplianceAuditTimer2 extends CountDownTimer {
    public final ApplianceAuditActivity activity;

    public ApplianceAuditTimer2(ApplianceAuditActivity activity) {
        super(60 * 60 * 1000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long elapsed = Math.max(0, System.currentTimeMillis() / 1000 - activity.startTime);
        activity.displayTimer.setText(String.format(Locale.US, "%02d:%02d", elapsed / 60, elapsed % 60));
    }

    @Override
    public void onFinish() {
        activity.displayTimer.setText("60:00");
    }
}
