/*
 * Sets the close icon, appliance grid and proceed button fields of
 * PluggedAppliancesListBottomSheetFragment from its inflated layout during ButterKnife.bind.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class PluggedAppliancesListBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * The lookup throws if an id is missing or the view is of another class.
   */
  public PluggedAppliancesListBottomSheetFragment_ViewBinding(
      PluggedAppliancesListBottomSheetFragment target, View source) {
    target.imgClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.rvPluggedApplianceList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvPluggedApplianceList, "field 'rvPluggedApplianceList'", RecyclerView.class);
    target.btnProceed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnProceed, "field 'btnProceed'", Button.class);
  }

  /**
   * Nothing to release; the fields stay set.
   */
  @Override
  public void unbind() {
  }
}
