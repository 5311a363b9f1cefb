/*
 * Loads the room's mapped devices into RoomWiseMappedDevicesBottomSheet. p shows the list with a
 * RoomEntityAdapter whose actions go to a RoomWiseActionListener for the sheet. An error code, an
 * empty list or an exception while building the list falls back to showNoEntities, as does d with
 * a Throwable.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.models.MappedRoomWiseEntities;
import in.coral.met.models.MappedRoomWiseEntitiesMainResponse;

import java.util.ArrayList;

import app.listeners2.RoomWiseActionListener;
import app.util.AppUtils;
import in.coral.met.adapters.RoomEntityAdapter;

public final class MappedDevicesCallback implements nh.d_2<MappedRoomWiseEntitiesMainResponse> {
    public final RoomWiseMappedDevicesBottomSheet sheet;

    public MappedDevicesCallback(RoomWiseMappedDevicesBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void p(nh.b_2<MappedRoomWiseEntitiesMainResponse> apiCall, nh.a0_2<MappedRoomWiseEntitiesMainResponse> response) {
        // Codes from 310 up go to the empty state, except 422, which goes on to read the body; so
        // 404 shows no entities, while 200 or 422 continue.
        if (response.a.e >= 310 && response.a.e != 422) {
            RoomWiseMappedDevicesBottomSheet.showNoEntities(sheet);
            return;
        }

        if (response.b != null) {
            try {
                if (AppUtils.isNotEmptyList(response.b.data)) {
                    sheet.rvMappedEntities.setVisibility(View.VISIBLE);
                    sheet.txtNoEntitiesFound.setVisibility(View.GONE);

                    RoomEntityAdapter adapter = new RoomEntityAdapter(sheet.getActivity(), (ArrayList<MappedRoomWiseEntities>) response.b.data, new RoomWiseActionListener(sheet));
                    sheet.rvMappedEntities.setAdapter(adapter);
                } else {
                    RoomWiseMappedDevicesBottomSheet.showNoEntities(sheet);
                }
            } catch (Exception e) {
                e.printStackTrace();
                a9.e_2.a().b(e);
                RoomWiseMappedDevicesBottomSheet.showNoEntities(sheet);
            }
        }
    }

    @Override
    public void d(nh.b_2<MappedRoomWiseEntitiesMainResponse> apiCall, Throwable t) {
        t.printStackTrace();
        RoomWiseMappedDevicesBottomSheet.showNoEntities(sheet);
    }
}
