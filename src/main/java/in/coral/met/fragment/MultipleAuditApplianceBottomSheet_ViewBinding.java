/*
 * Fills the five view fields of MultipleAuditApplianceBottomSheet from its inflated layout.
 * ButterKnife.bind finds this class by the sheet's class name and calls the constructor.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class MultipleAuditApplianceBottomSheet_ViewBinding implements Unbinder {
  /**
   * Each field is looked up by id in source, and the lookup throws if the view is absent or not of
   * the stated class.
   */
  public MultipleAuditApplianceBottomSheet_ViewBinding(MultipleAuditApplianceBottomSheet target,
                                               View source) {
    target.imgClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.btnProceed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnProceed, "field 'btnProceed'", Button.class);
    target.rvApplianceList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvApplianceList, "field 'rvApplianceList'", RecyclerView.class);
    target.txtNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
  }

  /**
   * Releases nothing; the sheet's fields keep their views.
   */
  @Override
  public void unbind() {
  }
}
