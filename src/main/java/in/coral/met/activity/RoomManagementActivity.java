/*
 * Lists the rooms of the current connection and opens a dialog to create or edit one. onCreate
 * binds the views, sends add-button taps to RoomManagementClickListener and starts loadRooms.
 * loadRooms sends the stored phone number and the connection's uid, and its callback shows either
 * the list or the "no data" text. showRoomDialog serves both creation, when data is null, and
 * editing, when data is given. Saving is handled by RoomSaveClickListener, which gets the
 * activity, both inputs, the dialog and the room data.
 */
package in.coral.met.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.RoomsAdapter;
import in.coral.met.models.RoomsResponse;

import java.util.ArrayList;

import app.handlers.RoomActionListener;
import app.handlers.RoomManagementClickListener;
import app.handlers.HideDialogListener;
import app.handlers.RoomSaveClickListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.network.callbacks.RoomsResponseCallback;
import app.util.AppUtils;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public class RoomManagementActivity extends AppCompatActivity {


    public static final int defaultValue = 0;
    @BindView(R.id.rvRoomsList)
    RecyclerView rvRoomsList;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;
    @BindView(R.id.fabAddNewRoom)
    FloatingActionButton fabAddNewRoom;

    /**
     * Static, so the activity must be passed in; it supplies the dialog's context and inflater and
     * is handed to the save listener.
     */
    public static void showRoomDialog(RoomManagementActivity activity, RoomsResponse.RoomData data) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        View view = activity.getLayoutInflater().inflate(R.layout.alert_create_room, null);

        builder.setView(view);
        AlertDialog dialog = builder.create();


        ImageView imgClose = view.findViewById(R.id.imgClose);
        TextInputEditText inpRoomName = view.findViewById(R.id.inpRoomName);
        TextInputEditText inpRoomType = view.findViewById(R.id.inpRoomType);
        Button btnSave = view.findViewById(R.id.btnSave);

        // With existing room data, the inputs are prefilled and the button reads "Update";
        // otherwise the inputs start empty.
        if (data != null) {
            inpRoomName.setText(data.roomName);
            inpRoomType.setText(data.roomType);
            btnSave.setText("Update");
        }

        imgClose.setOnClickListener(new HideDialogListener(dialog));
        btnSave.setOnClickListener(new RoomSaveClickListener(activity, inpRoomName, inpRoomType, dialog, data));

        // Shown only after both listeners are attached.
        dialog.show();
    }

    public final void loadRooms() {

        // Returns before any request when uidNo is null, leaving the list views unchanged.
        // App.connectionProfile itself must be non-null when this runs.
        if (App.connectionProfile.uidNo == null) {
            return;
        }

        String header = App.getPrefManager().getPhoneNumber();
        String connectionNumber = App.connectionProfile.uidNo;

        // The callback is built first, then wrapped in RoomsResponseCallback when the request is
        // enqueued.
        d_2<RoomsResponse> apiCallback = new d_2<RoomsResponse>() {
            @Override
            public void d(b_2<RoomsResponse> call, Throwable t) {
                t.printStackTrace();
                rvRoomsList.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
            }

            @Override
            public void p(b_2<RoomsResponse> call, a0_2<RoomsResponse> response) {
                // A null response.b and an empty or absent list (as judged by isNotEmptyList) both
                // lead to the "no data" view.
                if (response.b == null || !AppUtils.isNotEmptyList(response.b.data)) {
                    rvRoomsList.setVisibility(View.GONE);
                    tvNoDataFound.setVisibility(View.VISIBLE);
                    return;
                }

                rvRoomsList.setVisibility(View.VISIBLE);
                tvNoDataFound.setVisibility(View.GONE);

                // The cast requires the list in response.b to be an ArrayList at runtime, or it
                // throws ClassCastException.
                RoomsAdapter adapter = new RoomsAdapter((ArrayList<RoomsResponse.RoomData>) response.b.data, new RoomActionListener(RoomManagementActivity.this));
                rvRoomsList.setAdapter(adapter);
            }
        };

        retrofit2.Call<RoomsResponse> call = ApiClientProvider.receiverClient().b(MetApiService.class).fetchRooms(header, connectionNumber);
        call.enqueue(new RoomsResponseCallback(apiCallback));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_management);
        ButterKnife.bind(this);
        // Binding above must come first, because the add button is a bound field.
        fabAddNewRoom.setOnClickListener(new RoomManagementClickListener(this));
        loadRooms();
    }
}
