/*
 * Binds the add button, the rooms list and the "no data" text into RoomManagementActivity by
 * resource id. Each lookup throws if its id is missing or the view has another class, and the
 * button is bound before the other two.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.R;

public class RoomManagementActivity_ViewBinding
        implements Unbinder {
    /**
     * Empty, so the three fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }

    public RoomManagementActivity_ViewBinding(RoomManagementActivity target, View views) {
        target.fabAddNewRoom = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.fabAddNewRoom, "field 'fabAddNewRoom'", FloatingActionButton.class);

        target.rvRoomsList = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.rvRoomsList, "field 'rvRoomsList'", RecyclerView.class);

        target.tvNoDataFound = butterknife.internal.Utils.findRequiredViewAsType(views, R.id.tvNoDataFound, "field 'tvNoDataFound'", TextView.class);
    }
}
