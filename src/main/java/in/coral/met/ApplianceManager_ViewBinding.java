/*
 * Looks up the views of an ApplianceManager screen by id under a source view and assigns them to
 * that screen's fields, in the style of Butter Knife generated bindings. Each lookup throws an
 * exception naming the field if the id is absent, so all eleven views must exist in the layout.
 */
package in.coral.met;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class ApplianceManager_ViewBinding implements Unbinder {
  public ApplianceManager_ViewBinding(ApplianceManager target, View source) {
    target.profileSelectWrapper = Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
    target.llBasicDetails = Utils.findRequiredViewAsType(source, R.id.llBasicDetails, "field 'llBasicDetails'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvUSCNo = Utils.findRequiredViewAsType(source, R.id.tvUSCNo, "field 'tvUSCNo'", TextView.class);
    target.profilePicker = Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
    target.et_BillUnits = Utils.findRequiredViewAsType(source, R.id.et_BillUnits, "field 'et_BillUnits'", TextInputEditText.class);
    target.et_BillDays = Utils.findRequiredViewAsType(source, R.id.et_BillDays, "field 'et_BillDays'", TextInputEditText.class);
    target.llSelfHeader = Utils.findRequiredViewAsType(source, R.id.llSelfHeader, "field 'llSelfHeader'", LinearLayout.class);
    target.viewAssistedHeader = Utils.findRequiredViewAsType(source, R.id.viewAssistedHeader, "field 'viewAssistedHeader'", LinearLayout.class);
    // findRequiredViewAsType also casts the view to the given class, so a view with the right id
    // but the wrong type fails just like a missing one.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // Fetched with findRequiredView and no class argument, so any View with this id satisfies it.
    target.viewNoData = Utils.findRequiredView(source, R.id.viewNoData, "field 'viewNoData'");
  }

  /**
   * The constructor keeps no reference to target or source, so there is nothing here for unbind to
   * clear.
   */
  @Override
  public void unbind() {
  }
}
