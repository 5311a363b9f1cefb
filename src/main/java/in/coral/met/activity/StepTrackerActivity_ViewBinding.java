/*
 * Copies the step screen's five count text views (total, today, yesterday, this week and this
 * month) into the activity's fields by id and type. ButterKnife's findRequiredViewAsType throws,
 * naming the field, if an id is missing or of another type, and unbind leaves the fields set.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.coral.met.R;

import butterknife.internal.Utils;

public class StepTrackerActivity_ViewBinding implements Unbinder {
  public StepTrackerActivity_ViewBinding(StepTrackerActivity target, View source) {
    target.txtTotalStepsCount = Utils.findRequiredViewAsType(source, R.id.txtTotalStepsCount, "field 'txtTotalStepsCount'", TextView.class);
    target.txtTodayStepsCount = Utils.findRequiredViewAsType(source, R.id.txtTodayStepsCount, "field 'txtTodayStepsCount'", TextView.class);
    target.txtYesterdayStepCounts = Utils.findRequiredViewAsType(source, R.id.txtYesterdayStepCounts, "field 'txtYesterdayStepCounts'", TextView.class);
    target.txtThisWeekStepsCount = Utils.findRequiredViewAsType(source, R.id.txtThisWeekStepsCount, "field 'txtThisWeekStepsCount'", TextView.class);
    target.txtThisMonthStepCounts = Utils.findRequiredViewAsType(source, R.id.txtThisMonthStepCounts, "field 'txtThisMonthStepCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    // No view references are kept, so there is nothing to clear.
  }
}
