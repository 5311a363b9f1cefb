/*
 * Binds and releases the two views of SmartSwitchTypeSelectionBottomSheet for ButterKnife.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.coral.met.R;

public class SmartSwitchTypeSelectionBottomSheet_ViewBinding implements Unbinder {
  private SmartSwitchTypeSelectionBottomSheet target;

  public SmartSwitchTypeSelectionBottomSheet_ViewBinding(SmartSwitchTypeSelectionBottomSheet target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source as a view of the given type; the quoted
    // string names the field in the error.
    target.rvSwitchTypes = Utils.findRequiredViewAsType(source, R.id.rvSwitchTypes, "field 'rvSwitchTypes'", RecyclerView.class);
    target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
  }

    @Override
    public void unbind() {
      SmartSwitchTypeSelectionBottomSheet target = this.target;
      // The first unbind clears the target reference, so a second call returns early.
      if (target == null) return;
      this.target = null;

      target.rvSwitchTypes = null;
      target.btnSelect = null;
    }
}
