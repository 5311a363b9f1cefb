/*
 * Shows a monthly bill insights screen with a countdown area. After ButterKnife binds the layout
 * views, onCreate resets any earlier timer, makes the timer area visible, starts a
 * MonthlyBillCountdownTimer tied to this activity and keeps it in countDownTimer. If
 * App.connectionProfile is set, its connectionName is passed with profile_name to
 * AppHelpers.appendAndShow, and the more-info button gets a ViewClickListener. onPause and
 * hideTimer share countDownTimer, so leaving the screen cancels the countdown and hides its
 * wrapper.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.coral.met.App;
import in.coral.met.R;

import java.text.DecimalFormat;

import app.auth.ViewClickListener;

public class MonthlyBillInsightsActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;
    public final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @BindView(R.id.profile_name)
    TextView profile_name;
    @BindView(R.id.discom)
    TextView discom;
    @BindView(R.id.catogery)
    TextView catogery;
    @BindView(R.id.uidNo)
    TextView uidNo;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.kwh_units)
    TextView kwh_units;
    @BindView(R.id.kVAh_units)
    TextView kVAh_units;
    @BindView(R.id.ex_units)
    TextView ex_units;
    @BindView(R.id.ex_bill)
    TextView ex_bill;
    @BindView(R.id.ex_demand)
    TextView ex_demand;
    @BindView(R.id.demand)
    TextView demand;
    @BindView(R.id.cmd)
    TextView cmd;
    @BindView(R.id.rmd)
    TextView rmd;
    @BindView(R.id.apf)
    TextView apf;
    @BindView(R.id.txt_insightsinfo)
    TextView txt_insightsinfo;
    @BindView(R.id.display_timer)
    TextView displayTimer;
    @BindView(R.id.get_more_info)
    Button get_more_info;
    @BindView(R.id.display_timer_wrapper)
    RelativeLayout displayTimerWrapper;

    /**
     * Holds the running countdown between onCreate and hideTimer; it is null after hideTimer runs.
     */
    public CountDownTimer countDownTimer;

    /**
     * Cancels any countdown, clears the reference so a repeated call only hides the wrapper again,
     * and hides the timer area; displayTimerWrapper is read here, so this must run after
     * ButterKnife.bind.
     */
    public final void hideTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        displayTimerWrapper.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();
        hideTimer();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthbill_insights);
        ButterKnife.bind(this);
        // Runs before a new timer starts so an earlier one is cancelled; it also hides the
        // wrapper, which the next line shows again.
        hideTimer();
        displayTimerWrapper.setVisibility(View.VISIBLE);
        // start() returns the timer itself, so the field keeps the running instance that hideTimer
        // will cancel.
        countDownTimer = new MonthlyBillCountdownTimer(this).start();
        if (App.connectionProfile != null) {
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder(""), App.connectionProfile.connectionName, profile_name);
        }
        get_more_info.setOnClickListener(new ViewClickListener(this, 16));
    }
}
