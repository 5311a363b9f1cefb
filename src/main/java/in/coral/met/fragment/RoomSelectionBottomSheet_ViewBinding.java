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
    target.btnSelect = n2.a_2.b(source, R.id.btnSelect, "field 'btnSelect'", Button.class);
    target.btnAddNewRoom = n2.a_2.b(source, R.id.btnAddNewRoom, "field 'btnAddNewRoom'", Button.class);
    target.progressBar = n2.a_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imgClose = n2.a_2.b(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.txtNoDataFound = n2.a_2.b(source, R.id.txtNoDataFound, "field 'txtNoDataFound'", TextView.class);
    target.rvRoomsList = n2.a_2.b(source, R.id.rvRoomsList, "field 'rvRoomsList'", RecyclerView.class);
  }
}
