package app.network.callbacks;

import android.app.Activity;
import android.widget.Toast;

import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a fetched appliance list to the receiver (null when the reply has no body); a failure
 * shows a toast on the activity and hands nothing.
 */
public final class AppListCallback implements Callback<DataListResponse<ApplianceModel>> {

    /** Gets the appliance list reply. */
    public interface Receiver {
        void onLoaded(DataListResponse result);
    }

    public final Receiver receiver;
    public final Activity activity;

    public AppListCallback(Receiver receiver, Activity activity) {
        this.receiver = receiver;
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<DataListResponse<ApplianceModel>> call, Response<DataListResponse<ApplianceModel>> response) {
        receiver.onLoaded(response.body());
    }

    @Override
    public void onFailure(Call<DataListResponse<ApplianceModel>> call, Throwable t) {
        if (activity != null) {
            Toast.makeText(activity, "Could not load appliances", Toast.LENGTH_SHORT).show();
        }
    }
}
