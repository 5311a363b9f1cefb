/*
 * Removes a mapped device from its room when a dialog button is pressed. It shows a progress
 * dialog, builds a MapRoomRequest from the entity and the current connection profile, and sends
 * unmapRoom through Retrofit with the stored phone number as token. An inline callback, wrapped in
 * AdapterForwardingCallback, handles the response. Only a successful response shows a toast and
 * tells the adapter's RoomWiseActionListener that the entity was unmapped.
 */
package in.coral.met.adapters;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import app.listeners2.RoomWiseActionListener;
import app.network.callbacks.AdapterForwardingCallback;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;

import in.coral.met.App;
import in.coral.met.models.MapRoomRequest;
import in.coral.met.models.MappedRoomWiseEntities;

import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RemoveEntityClickListener implements DialogInterface.OnClickListener {

    public final RoomEntityAdapter adapter;
    public final MappedRoomWiseEntities entities;

    public RemoveEntityClickListener(RoomEntityAdapter adapter, MappedRoomWiseEntities entities) {
        this.adapter = adapter;
        this.entities = entities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final ProgressDialog dialog1 = new ProgressDialog(adapter.activity);
        dialog1.setTitle("Please wait...");
        dialog1.setMessage("Removing from room...");
        // Cancelable is left at its default, so the user may close it before the call finishes.
        dialog1.show();

        final MappedRoomWiseEntities entity = entities;

        // The id sent depends on entityType: bssId for "bss", bspId for "bsp", and an empty string
        // for an empty or any other type.
        String deviceId = "";
        if (!TextUtils.isEmpty(entity.entityType)) {
            if (entity.entityType.equals("bss")) {
                deviceId = entity.bssId;
            } else if (entity.entityType.equals("bsp")) {
                deviceId = entity.bspId;
            }
        }

        MapRoomRequest request = new MapRoomRequest();
        // The uid comes from the app-wide connection profile, not from the entity.
        request.uidNo = App.connectionProfile.uidNo;
        request.entityId = deviceId;
        request.roomId = entity.roomId;
        request.roomName = entity.roomName;
        request.entityType = entity.entityType;

        String token = App.getPrefManager().getPhoneNumber();

        Callback<JsonObject> apiCallback = new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A failure only closes the progress dialog and prints the trace; the listener is
                // not called.
                dialog1.dismiss();
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // An unsuccessful HTTP status closes the dialog with no message and no listener
                // call.
                if (!response.isSuccessful()) {
                    dialog1.dismiss();
                    return;
                }
                DialogUtils.showToast(0, "Removed from room successfully");
                dialog1.dismiss();
                // The listener is told only after a successful response, so the room list changes
                // only when the server accepted the removal.
                if (adapter.listener != null) {
                    ((RoomWiseActionListener) adapter.listener).onEntityAction(entity, "unmap");
                }
            }
        };

        MetApiService service = ApiClientProvider.receiverClient().create(MetApiService.class);
        Call<JsonObject> apiCall = service.unmapRoom(token, request);
        apiCall.enqueue(new AdapterForwardingCallback(apiCallback));
    }
}
