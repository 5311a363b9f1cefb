/*
 * Assigns the two text views and the enroll card of EnrollAsClimateYodhaActivity by looking up
 * their ids. ButterKnife fails with the quoted field name when a view is missing or has the wrong
 * type. unbind leaves the fields set.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.coral.met.R;

public class EnrollAsClimateYodhaActivity_ViewBinding implements Unbinder {
  public EnrollAsClimateYodhaActivity_ViewBinding(EnrollAsClimateYodhaActivity target,
      View source) {
    target.txtResponsibilities = Utils.findRequiredViewAsType(source, R.id.txtResponsibilities, "field 'txtResponsibilities'", TextView.class);
    target.txtIncentives = Utils.findRequiredViewAsType(source, R.id.txtIncentives, "field 'txtIncentives'", TextView.class);
    target.cardEnroll = Utils.findRequiredViewAsType(source, R.id.cardEnroll, "field 'cardEnroll'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {

  }
}
