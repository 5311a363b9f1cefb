package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.coral.met.R;

import n2.a_2;

public class StepTrackerActivity_ViewBinding implements Unbinder {
  public StepTrackerActivity_ViewBinding(StepTrackerActivity target, View source) {
    target.txtTotalStepsCount = a_2.b(source, R.id.txtTotalStepsCount, "field 'txtTotalStepsCount'", TextView.class);
    target.txtTodayStepsCount = a_2.b(source, R.id.txtTodayStepsCount, "field 'txtTodayStepsCount'", TextView.class);
    target.txtYesterdayStepCounts = a_2.b(source, R.id.txtYesterdayStepCounts, "field 'txtYesterdayStepCounts'", TextView.class);
    target.txtThisWeekStepsCount = a_2.b(source, R.id.txtThisWeekStepsCount, "field 'txtThisWeekStepsCount'", TextView.class);
    target.txtThisMonthStepCounts = a_2.b(source, R.id.txtThisMonthStepCounts, "field 'txtThisMonthStepCounts'", TextView.class);
  }

  @Override
  public void unbind() {
    // No view references are kept, so there is nothing to clear.
  }
}
