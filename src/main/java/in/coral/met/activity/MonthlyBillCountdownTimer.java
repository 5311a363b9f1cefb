/*
 * Runs a one-minute countdown on MonthlyBillInsightsActivity, showing the seconds left and polling
 * last month's insights through MonthlyInsightsCallback. When it runs out, it hides the timer,
 * opens SubscriptionActivity with Sub_Key 1 and finishes the screen.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.network.callbacks.ApiCalls;
import in.coral.met.App;
import in.coral.met.models.ConnectionProfile;

/**
 * Counts down to the forced subscription redirect.
 */
public final class MonthlyBillCountdownTimer extends CountDownTimer {
    public final MonthlyBillInsightsActivity activity;
    public MonthlyBillCountdownTimer(MonthlyBillInsightsActivity activity) {
        // 60000 ms in total with a tick every 1000 ms.
        super(60000, 1000);
        this.activity = activity;
    }
    @Override
    public void onFinish() {
        activity.displayTimerWrapper.setVisibility(View.GONE);
        Intent intent = new Intent(activity.getApplicationContext(), SubscriptionActivity.class);
        intent.putExtra("Sub_Key", 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        TextView displayTimer = activity.displayTimer;
        // Integer division truncates, so 59400 ms shows 59.
        int seconds = (int) (millisUntilFinished / 1000);
        // There is no zero padding: 7 seconds shows as 00:7.
        displayTimer.setText("00:" + seconds);
        // Ticks whose seconds divide by 5, such as 55 or 50, start a fetch, so a poll goes out
        // about every five seconds.
        if (seconds % 5 == 0) {
            Log.d("Timer", "00:" + seconds);
            ConnectionProfile cp = App.connectionProfile;
            // With no profile an empty uid is sent instead of failing.
            ApiCalls.fetchLastMonthInsights(cp != null ? cp.uidNo : "",
                    new MonthlyInsightsCallback(activity));
        }

    }
}
