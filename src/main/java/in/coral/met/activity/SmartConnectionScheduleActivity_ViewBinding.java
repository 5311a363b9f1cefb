/*
 * Binds the nine schedule-editor views into SmartConnectionScheduleActivity's fields by id lookup
 * in a root view. All the work happens in the constructor, and there is nothing to undo
 * afterwards.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import in.coral.met.R;

public class SmartConnectionScheduleActivity_ViewBinding implements Unbinder {
    /**
     * Every lookup is required and typed; a missing id or a view of another class throws, naming
     * the field in the message.
     */
    public SmartConnectionScheduleActivity_ViewBinding(SmartConnectionScheduleActivity target, View source) {
        target.rvDaysList = Utils.findRequiredViewAsType(source, R.id.rvDaysList, "field 'rvDaysList'", RecyclerView.class);
        target.rlSwitch = Utils.findRequiredViewAsType(source, R.id.rlSwitch, "field 'rlSwitch'", RelativeLayout.class);
        target.rlRepeatSchedule = Utils.findRequiredViewAsType(source, R.id.rlRepeatSchedule, "field 'rlRepeatSchedule'", RelativeLayout.class);
        target.rlSelectTime = Utils.findRequiredViewAsType(source, R.id.rlSelectTime, "field 'rlSelectTime'", RelativeLayout.class);
        target.txtCreateSchedule = Utils.findRequiredViewAsType(source, R.id.txtCreateSchedule, "field 'txtCreateSchedule'", TextView.class);
        target.txtSelectedTime = Utils.findRequiredViewAsType(source, R.id.txtSelectedTime, "field 'txtSelectedTime'", TextView.class);
        target.switchOnOff = Utils.findRequiredViewAsType(source, R.id.switchOnOff, "field 'switchOnOff'", SwitchCompat.class);
        target.switchRepeatSchedule = Utils.findRequiredViewAsType(source, R.id.switchRepeatSchedule, "field 'switchRepeatSchedule'", SwitchCompat.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    /**
     * Empty, so the bound fields are not cleared on unbind.
     */
    @Override
    public void unbind() {
    }
}
