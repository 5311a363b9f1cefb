/*
 * Holds the ButterKnife view binding for SubscribedActivity: ButterKnife.bind locates this class
 * by its name and calls the constructor, which assigns each @BindView field from the given view
 * tree.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;

import in.coral.met.R;

import butterknife.internal.Utils;

public class SubscribedActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if its id is absent or the view has another type, so a layout lacking any
   * of these seven views cannot bind.
   */
  public SubscribedActivity_ViewBinding(SubscribedActivity target, View source) {
    target.btn_mobileNos = Utils.findRequiredViewAsType(source, R.id.btn_mobileNos, "field 'btn_mobileNos'", AppCompatButton.class);
    target.btn_capacitorInfo = Utils.findRequiredViewAsType(source, R.id.btn_capacitorInfo, "field 'btn_capacitorInfo'", AppCompatButton.class);
    target.btn_Spinr_State = Utils.findRequiredViewAsType(source, R.id.btn_Spinr_State, "field 'btn_Spinr_State'", AppCompatButton.class);
    target.utilityBoardPicker = Utils.findRequiredViewAsType(source, R.id.board_select, "field 'utilityBoardPicker'", Spinner.class);
    target.category_select = Utils.findRequiredViewAsType(source, R.id.category_select, "field 'category_select'", Spinner.class);
    target.phase_select = Utils.findRequiredViewAsType(source, R.id.phase_select, "field 'phase_select'", Spinner.class);
    target.btn_monthsbills = Utils.findRequiredViewAsType(source, R.id.btn_monthsbills, "field 'btn_monthsbills'", AppCompatButton.class);
  }

  /**
   * Does nothing, so the bound fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
