/*
 * Lists the devices mapped to one room in a full-screen bottom sheet. The caller sets room before
 * the view is created. onViewCreated wires the close button and, when room is set, queues a
 * request that MappedDevicesCallback handles through RoomWiseEntitiesCallback. showNoEntities
 * swaps the device list for the empty message.
 */
package in.coral.met.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.RoomsResponse;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.network.callbacks.RoomWiseEntitiesCallback;

import app.listeners2.RoomWiseDismissListener;

public class RoomWiseMappedDevicesBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.rvMappedEntities)
    RecyclerView rvMappedEntities;
    @BindView(R.id.txtNoEntitiesFound)
    TextView txtNoEntitiesFound;

    /**
     * Must be set before onViewCreated; when it is null no request is sent and the list keeps its
     * inflated state.
     */
    public RoomsResponse.RoomData room;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, so the full-screen style is applied in
        // onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet_room_wise_mapped_devices, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same sizing as the room controller: the content and its parent are stretched to full
        // height, and the peek height equals the display height, so the sheet opens fully
        // expanded.
        View sheet = getView();
        if (sheet != null) {
            ViewGroup.LayoutParams params = sheet.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            sheet.setLayoutParams(params);
        }
        View parent = (View) getView().getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);

        //set ViewGroup height programmatically
        parent.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imgClose.setOnClickListener(new RoomWiseDismissListener(this));

        if (room != null) {
            // The request carries the stored phone number, the room's _id and the profile's uidNo,
            // in that order.
            String token = App.getPrefManager().getPhoneNumber();
            String roomId = room._id;
            String mappedId = App.connectionProfile.uidNo;
            MappedDevicesCallback devicesCallback = new MappedDevicesCallback(this);
            ApiClientProvider.getClient().b(MetApiService.class).fetchRoomDevices(token, roomId, mappedId)
                    .enqueue(new RoomWiseEntitiesCallback(devicesCallback));
        }
    }

    /**
     * Static and taking the sheet, so a callback holding the sheet can switch it to the empty
     * state; it assumes the views are already bound.
     */
    public static void showNoEntities(RoomWiseMappedDevicesBottomSheet sheet){
        sheet.rvMappedEntities.setVisibility(View.GONE);
        sheet.txtNoEntitiesFound.setVisibility(View.VISIBLE);
    }
}
