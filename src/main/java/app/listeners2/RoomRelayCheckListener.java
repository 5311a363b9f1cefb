/*
 * Posts the switch's new checked state as a relay status, through MetApiService.postMqtt3pRelay
 * from the receiver client, each time the switch changes. The request is queued, and its reply
 * passes through ResultCallbackAdapter to a RelayStatusCallback holding the sheet and the posted
 * status.
 */
package app.listeners2;

import android.widget.CompoundButton;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.network.callbacks.ResultCallbackAdapter;
import in.coral.met.fragment.RoomControllerBottomSheet;
import in.coral.met.models.BA3PRelayStatus;

public final class RoomRelayCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RoomControllerBottomSheet sheet;

    public RoomRelayCheckListener(RoomControllerBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean relayStatus) {
        RoomControllerBottomSheet sheet = this.sheet;
        BA3PRelayStatus status = new BA3PRelayStatus();
        // The entity id is fixed, so every switch using this listener drives the same entity.
        status.entityId = "B3E10000017";
        status.relayStatus = relayStatus;
        RelayStatusCallback callback = new RelayStatusCallback(sheet, status);
        ApiClientProvider.receiverClient().b(MetApiService.class).postMqtt3pRelay(status).enqueue(new ResultCallbackAdapter(callback));
    }
}
