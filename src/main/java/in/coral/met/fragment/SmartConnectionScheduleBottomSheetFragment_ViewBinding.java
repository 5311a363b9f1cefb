/*
 * Fills each view field of the schedule sheet from the inflated view by id. findRequiredViewAsType
 * fails when an id is absent or of the wrong type, naming the quoted field in its message.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

import butterknife.internal.Utils;

public class SmartConnectionScheduleBottomSheetFragment_ViewBinding implements Unbinder {

    public SmartConnectionScheduleBottomSheetFragment_ViewBinding(SmartConnectionScheduleBottomSheetFragment fragment, View view) {
        fragment.rvDaysList = Utils.findRequiredViewAsType(view, R.id.rvDaysList, "field 'rvDaysList'", RecyclerView.class);
        fragment.rlSwitch = Utils.findRequiredViewAsType(view, R.id.rlSwitch, "field 'rlSwitch'", RelativeLayout.class);
        fragment.rlRepeatSchedule = Utils.findRequiredViewAsType(view, R.id.rlRepeatSchedule, "field 'rlRepeatSchedule'", RelativeLayout.class);
        fragment.rlSelectTime = Utils.findRequiredViewAsType(view, R.id.rlSelectTime, "field 'rlSelectTime'", RelativeLayout.class);
        fragment.txtCreateSchedule = Utils.findRequiredViewAsType(view, R.id.txtCreateSchedule, "field 'txtCreateSchedule'", TextView.class);
        fragment.txtSelectedTime = Utils.findRequiredViewAsType(view, R.id.txtSelectedTime, "field 'txtSelectedTime'", TextView.class);
        fragment.switchOnOff = Utils.findRequiredViewAsType(view, R.id.switchOnOff, "field 'switchOnOff'", SwitchCompat.class);
        fragment.switchRepeatSchedule = Utils.findRequiredViewAsType(view, R.id.switchRepeatSchedule, "field 'switchRepeatSchedule'", SwitchCompat.class);
        fragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        fragment.tvApplianceName = Utils.findRequiredViewAsType(view, R.id.tvApplianceName, "field 'tvApplianceName'", TextView.class);
        fragment.imgClose = Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    }


    /**
     * Clears nothing, unlike the list sheet's binding, so the fields keep their views after
     * unbinding.
     */
    @Override
    public void unbind() {
    }
}
