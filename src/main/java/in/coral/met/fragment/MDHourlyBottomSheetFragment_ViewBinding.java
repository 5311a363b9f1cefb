package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Fills the bound fields of MDHourlyBottomSheetFragment from the inflated view. Each R.id must
 * exist in that layout with the view type given here, and the quoted string names the field.
 */
public class MDHourlyBottomSheetFragment_ViewBinding implements Unbinder {
  public MDHourlyBottomSheetFragment_ViewBinding(MDHourlyBottomSheetFragment target, View source) {
    target.imgClose = n2.a_2.b(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvInfo = n2.a_2.b(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvMDInfo = n2.a_2.b(source, R.id.tvMDInfo, "field 'tvMDInfo'", TextView.class);
    target.tvCurrentHourLabel = n2.a_2.b(source, R.id.tvCurrentHourLabel, "field 'tvCurrentHourLabel'", TextView.class);
    target.tvCurrentHourInfo = n2.a_2.b(source, R.id.tvCurrentHourInfo, "field 'tvCurrentHourInfo'", TextView.class);
    target.rvHourlyConsumptionData = n2.a_2.b(source, R.id.rvHourlyConsumptionData, "field 'rvHourlyConsumptionData'", RecyclerView.class);
    target.progressBar = n2.a_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvLabelRight = n2.a_2.b(source, R.id.tvLabelRight, "field 'tvLabelRight'", TextView.class);
  }

  /**
   * unbind clears nothing, so every field keeps its view.
   */
  @Override
  public void unbind() {
  }
}
