package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.coral.met.R;

/**
 * Assigns imgClose, rvMappedEntities and txtNoEntitiesFound by id. onViewCreated needs imgClose
 * already set.
 */
public class RoomWiseMappedDevicesBottomSheet_ViewBinding implements Unbinder {
  public RoomWiseMappedDevicesBottomSheet_ViewBinding(RoomWiseMappedDevicesBottomSheet target,
      View source) {
    target.imgClose = n2.a_2.b(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.rvMappedEntities = n2.a_2.b(source, R.id.rvMappedEntities, "field 'rvMappedEntities'", RecyclerView.class);
    target.txtNoEntitiesFound = n2.a_2.b(source, R.id.txtNoEntitiesFound, "field 'txtNoEntitiesFound'", TextView.class);
  }
}
