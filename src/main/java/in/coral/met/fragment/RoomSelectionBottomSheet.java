/*
 * Lists the rooms for the current connection profile in a bottom sheet and reports the chosen room
 * when the sheet closes. onCreateView binds the views, attaches the select, add and close
 * listeners, and starts loadRooms, which queues a rooms request. When the response arrives, the
 * list is filled through a RoomSelectionAdapter built with a RoomSelectionCallback, or a no-data
 * message is shown on failure or an empty result. On dismissal, selectedRoom goes to
 * selectionListener.
 */
package in.coral.met.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.RoomSelectionAdapter;
import in.coral.met.models.RoomsResponse;

import java.util.ArrayList;
import java.util.List;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.network.callbacks.RoomsResponseCallback;

import app.listeners2.AddRoomClickListener;
import app.listeners2.DismissRoomSheetClickListener;
import callbacks.RoomSelectionCallback;
import app.listeners2.RoomSelectionConfirmListener;

import app.util.AppUtils;

public class RoomSelectionBottomSheet extends BottomSheetDialogFragment {

    /**
     * Receives the value of selectedRoom on dismissal, which can be null.
     */
    public interface RoomSelectionListener {
        public void onRoomSelected(RoomsResponse.RoomData roomData);
    }

    public RoomSelectionListener selectionListener;

    public RoomSelectionAdapter roomsAdapter;
    /**
     * Starts null and stays null unless something sets it before dismissal; onDismiss passes it on
     * unchanged.
     */
    public RoomsResponse.RoomData selectedRoom = null;

    @BindView(R.id.btnSelect)
    Button btnSelect;
    @BindView(R.id.btnAddNewRoom)
    Button btnAddNewRoom;
    @BindView(R.id.rvRoomsList)
    RecyclerView rvRoomsList;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.txtNoDataFound)
    TextView txtNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_rooms_list, container, false);
        ButterKnife.bind(this, view);

        btnSelect.setOnClickListener(new RoomSelectionConfirmListener(this));

        btnAddNewRoom.setOnClickListener(new AddRoomClickListener(this));

        imgClose.setOnClickListener(new DismissRoomSheetClickListener(this));

        // loadRooms touches progressBar, so it must run after ButterKnife.bind.
        loadRooms();
        return view;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadRooms() {

        // Without a uidNo no request is made: the progress bar is not shown and the list keeps its
        // inflated state.
        if (App.connectionProfile.uidNo == null) return;
        progressBar.setVisibility(View.VISIBLE);
        // The request sends the stored phone number and the profile's uidNo.
        String token = App.getPrefManager().getPhoneNumber();
        String mappedId = App.connectionProfile.uidNo;

        nh.d_2<RoomsResponse> callback = new nh.d_2<RoomsResponse>() {
            @Override
            public final void d(nh.b_2<RoomsResponse> call, Throwable t) {
                // A failed request hides the list and shows the no-data text, the same screen as
                // an empty result.
                progressBar.setVisibility(View.GONE);
                t.printStackTrace();
                rvRoomsList.setVisibility(View.GONE);
                txtNoDataFound.setVisibility(View.VISIBLE);
            }

            @Override
            public final void p(nh.b_2<RoomsResponse> call, nh.a0_2<RoomsResponse> response) {
                progressBar.setVisibility(View.GONE);
                // A null response.b, or an empty data list checked by AppUtils.isNotEmptyList,
                // ends in the no-data screen.
                if (response.b == null || !AppUtils.isNotEmptyList(response.b.data)) {
                    rvRoomsList.setVisibility(View.GONE);
                    txtNoDataFound.setVisibility(View.VISIBLE);
                    return;
                }
                rvRoomsList.setVisibility(View.VISIBLE);
                txtNoDataFound.setVisibility(View.GONE);
                RoomsResponse roomsResponse = response.b;
                // requireContext throws IllegalStateException when the fragment is no longer
                // attached, which stops the callback before it builds an adapter.
                requireContext();
                List<RoomsResponse.RoomData> data = roomsResponse.data;
                RoomSelectionAdapter adapter = new RoomSelectionAdapter(data,
                        new RoomSelectionCallback(RoomSelectionBottomSheet.this, roomsResponse));
                roomsAdapter = adapter;
                // every room starts unselected
                ArrayList<Boolean> selections = new ArrayList<>();
                for (RoomsResponse.RoomData room : roomsResponse.data) {
                    selections.add(Boolean.FALSE);
                }
                adapter.selection = selections;
                adapter.notifyDataSetChanged();
                rvRoomsList.setAdapter(roomsAdapter);
            }
        };
        ApiClientProvider.getClient().b(MetApiService.class).fetchRooms(token, mappedId).enqueue(new RoomsResponseCallback(callback));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (selectionListener != null) {
            selectionListener.onRoomSelected(selectedRoom);
        }
    }
}
