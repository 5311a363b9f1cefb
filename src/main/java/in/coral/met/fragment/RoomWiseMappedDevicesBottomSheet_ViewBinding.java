/*
 * Assigns the close image, device list and empty-message text of a
 * RoomWiseMappedDevicesBottomSheet from a root view. Each lookup is required and fails with an
 * IllegalStateException naming the field when the id is missing or the view has another type.
 */
package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

public class RoomWiseMappedDevicesBottomSheet_ViewBinding implements Unbinder {
  public RoomWiseMappedDevicesBottomSheet_ViewBinding(RoomWiseMappedDevicesBottomSheet target,
      View source) {
    target.imgClose = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.rvMappedEntities = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvMappedEntities, "field 'rvMappedEntities'", RecyclerView.class);
    target.txtNoEntitiesFound = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtNoEntitiesFound, "field 'txtNoEntitiesFound'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
