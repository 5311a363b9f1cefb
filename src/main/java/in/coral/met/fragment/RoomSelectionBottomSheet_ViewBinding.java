/*
 * Assigns the select and add buttons, rooms list, progress bar, close image and no-data text of a
 * RoomSelectionBottomSheet from a root view. Each lookup is required, and a missing id or wrong
 * view type fails with an IllegalStateException naming the field.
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

public class RoomSelectionBottomSheet_ViewBinding implements Unbinder {
  public RoomSelectionBottomSheet_ViewBinding(RoomSelectionBottomSheet target, View source) {
    target.btnSelect = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
    target.btnAddNewRoom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btnAddNewRoom, "field 'btnAddNewRoom'", Button.class);
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.txtNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    target.rvRoomsList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvRoomsList, "field 'rvRoomsList'", RecyclerView.class);
  }

    /**
     * Performs no work; the bound fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
