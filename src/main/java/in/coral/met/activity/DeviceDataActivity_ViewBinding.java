/*
 * Assigns each view field of DeviceDataActivity by looking up its id in the source view.
 * ButterKnife's findRequiredViewAsType fails with the quoted field name when the id is missing or
 * the view has a different type. unbind clears nothing, so the fields keep their views after it is
 * called.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.coral.met.R;

public class DeviceDataActivity_ViewBinding implements Unbinder {
  public DeviceDataActivity_ViewBinding(DeviceDataActivity target, View source) {
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btnGet, "field 'btnGet'", Button.class);
    target.etUSCNumber = Utils.findRequiredViewAsType(source, R.id.etUSCNumber, "field 'etUSCNumber'", EditText.class);
    target.tvDeviceData = Utils.findRequiredViewAsType(source, R.id.tvDeviceData, "field 'tvDeviceData'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.profileSelectWrapper = Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
    target.profilePicker = Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
    target.btnMapDevice = Utils.findRequiredViewAsType(source, R.id.btnMapDevice, "field 'btnMapDevice'", Button.class);
    target.btnTargetUnits = Utils.findRequiredViewAsType(source, R.id.btnTargetUnits, "field 'btnTargetUnits'", Button.class);
    target.calendarGridView = Utils.findRequiredViewAsType(source, R.id.calendarGridView, "field 'calendarGridView'", GridView.class);
    target.tvTotalConsumedUnits = Utils.findRequiredViewAsType(source, R.id.tvTotalConsumedUnits, "field 'tvTotalConsumedUnits'", TextView.class);
  }

  /**
   * Left empty, so unbinding does not null out the activity's fields.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}
