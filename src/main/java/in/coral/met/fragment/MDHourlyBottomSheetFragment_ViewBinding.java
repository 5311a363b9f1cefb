/*
 * Binds the views of the hourly bottom sheet layout into MDHourlyBottomSheetFragment. Its
 * constructor looks up eight ids in the inflated source view and assigns each one to the matching
 * field of the fragment. ButterKnife.bind finds this class by the fragment's class name and runs
 * that constructor.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class MDHourlyBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if the id is absent from source or the view is not of the named class; the
   * quoted field name goes into that error message.
   */
  public MDHourlyBottomSheetFragment_ViewBinding(MDHourlyBottomSheetFragment target, View source) {
    target.imgClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.tvInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvMDInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvMDInfo, "field 'tvMDInfo'", TextView.class);
    target.tvCurrentHourLabel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvCurrentHourLabel, "field 'tvCurrentHourLabel'", TextView.class);
    target.tvCurrentHourInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvCurrentHourInfo, "field 'tvCurrentHourInfo'", TextView.class);
    target.rvHourlyConsumptionData = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvHourlyConsumptionData, "field 'rvHourlyConsumptionData'", RecyclerView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvLabelRight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvLabelRight, "field 'tvLabelRight'", TextView.class);
  }

  /**
   * Releases nothing, so the fragment's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
