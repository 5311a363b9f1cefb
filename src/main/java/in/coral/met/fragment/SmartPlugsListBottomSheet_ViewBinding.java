/*
 * Binds the four views of SmartPlugsListBottomSheet by id, failing at once if the layout lacks any
 * of them. No reference to the sheet is kept and unbind does nothing, so the fields stay assigned
 * after it.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class SmartPlugsListBottomSheet_ViewBinding implements Unbinder {
  public SmartPlugsListBottomSheet_ViewBinding(SmartPlugsListBottomSheet smartPlugsListBottomSheet,
      View view) {
    smartPlugsListBottomSheet.progressBar = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    smartPlugsListBottomSheet.imgClose = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    smartPlugsListBottomSheet.rvSmartPlugsList = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.rvSmartPlugsList, "field 'rvSmartPlugsList'", RecyclerView.class);
    smartPlugsListBottomSheet.txtNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
  }

    /**
     * Empty, so calling it has no effect on the sheet.
     */
    @Override
    public void unbind() {
    }
}
