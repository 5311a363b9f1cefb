/*
 * Hands a MappedRoomWiseEntitiesMainResponse call's outcome unchanged to a MappedDevicesCallback
 * delegate if present, then logs it under a debug tag. Status interpretation is left entirely to
 * the delegate.
 */
package app.network.callbacks;

import android.util.Log;

import in.coral.met.fragment.MappedDevicesCallback;
import in.coral.met.models.MappedRoomWiseEntitiesMainResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RoomWiseEntitiesCallback implements Callback<MappedRoomWiseEntitiesMainResponse> {

    public final Callback delegate;

    /**
     * Kept in a raw Callback field, so calls to the delegate are unchecked, and a null delegate
     * turns both methods into logging only.
     */
    public RoomWiseEntitiesCallback(MappedDevicesCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onFailure(Call<MappedRoomWiseEntitiesMainResponse> call, Throwable t) {
        if (null != delegate) {
            delegate.onFailure(call, t);
        }
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<MappedRoomWiseEntitiesMainResponse> call, Response<MappedRoomWiseEntitiesMainResponse> response) {
        if (null != delegate) {
            delegate.onResponse(call, response);
        }
        Log.d("CA_resp", response.toString());
    }
}
