/*
 * Assigns the progress bar, event list and no-data text of MyADREventFragment from its inflated
 * layout when ButterKnife.bind runs.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class MyADREventFragment_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if the id is not found in source or the view has another type.
   */
  public MyADREventFragment_ViewBinding(MyADREventFragment target, View source) {
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rvMyADREvents = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvMyADREvents, "field 'rvMyADREvents'", RecyclerView.class);
    target.tvNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
  }

  /**
   * Releases nothing.
   */
  @Override
  public void unbind() {
  }
}
