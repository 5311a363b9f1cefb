/*
 * Binds each @BindView field of DemandResponseActivity to the view found by its ID in the source,
 * so these IDs and types must match the activity's annotations. Every lookup is required, so a
 * layout without one of these views throws an IllegalStateException naming the field. This happens
 * before onCreate reaches code that reads the fields.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.coral.met.R;

public class DemandResponseActivity_ViewBinding implements Unbinder {
  /**
   * @param target Activity whose fields are bound.
   * @param source View in which the IDs are searched.
   */
  public DemandResponseActivity_ViewBinding(DemandResponseActivity target, View source) {
    target.profile_name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profile_name'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    // viewConsent is declared as a plain View, so it uses findRequiredView, which applies no cast.
    // Any view class with this ID is accepted.
    target.viewConsent = Utils.findRequiredView(source, R.id.viewConsent, "field 'viewConsent'");
    target.tvNoUpcomingEvents = Utils.findRequiredViewAsType(source, R.id.tvNoUpcomingEvents, "field 'tvNoUpcomingEvents'", TextView.class);
    target.tvAskMeLater = Utils.findRequiredViewAsType(source, R.id.tvAskMeLater, "field 'tvAskMeLater'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.llCheck, "field 'llCheck'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvADRInfo = Utils.findRequiredViewAsType(source, R.id.tvADRInfo, "field 'tvADRInfo'", TextView.class);
    target.tvUSCNo = Utils.findRequiredViewAsType(source, R.id.tvUSCNo, "field 'tvUSCNo'", TextView.class);
    target.btnADREvents = Utils.findRequiredViewAsType(source, R.id.btnADREvents, "field 'btnADREvents'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
