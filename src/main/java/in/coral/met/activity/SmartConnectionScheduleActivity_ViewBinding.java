package in.coral.met.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import views.ViewFinder;

import in.coral.met.R;

public class SmartConnectionScheduleActivity_ViewBinding implements Unbinder {
    public SmartConnectionScheduleActivity_ViewBinding(SmartConnectionScheduleActivity target, View source) {
        target.rvDaysList = ViewFinder.findRequiredViewAs(source, R.id.rvDaysList, "field 'rvDaysList'", RecyclerView.class);
        target.rlSwitch = ViewFinder.findRequiredViewAs(source, R.id.rlSwitch, "field 'rlSwitch'", RelativeLayout.class);
        target.rlRepeatSchedule = ViewFinder.findRequiredViewAs(source, R.id.rlRepeatSchedule, "field 'rlRepeatSchedule'", RelativeLayout.class);
        target.rlSelectTime = ViewFinder.findRequiredViewAs(source, R.id.rlSelectTime, "field 'rlSelectTime'", RelativeLayout.class);
        target.txtCreateSchedule = ViewFinder.findRequiredViewAs(source, R.id.txtCreateSchedule, "field 'txtCreateSchedule'", TextView.class);
        target.txtSelectedTime = ViewFinder.findRequiredViewAs(source, R.id.txtSelectedTime, "field 'txtSelectedTime'", TextView.class);
        target.switchOnOff = ViewFinder.findRequiredViewAs(source, R.id.switchOnOff, "field 'switchOnOff'", SwitchCompat.class);
        target.switchRepeatSchedule = ViewFinder.findRequiredViewAs(source, R.id.switchRepeatSchedule, "field 'switchRepeatSchedule'", SwitchCompat.class);
        target.progressBar = ViewFinder.findRequiredViewAs(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Does nothing: the views stay referenced after unbind.
     */
    @Override
    public void unbind() {
    }
}
