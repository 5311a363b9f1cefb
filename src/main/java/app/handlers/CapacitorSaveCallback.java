/*
 * Handles the reply to saving capacitor details: on success it stores the activity's connection
 * profile in preferences, closes the activity and shows a toast.
 */
package app.handlers;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.App;
import in.coral.met.activity.CapacitorInfoActivity;
import com.google.gson.JsonObject;

public final class CapacitorSaveCallback implements Callback<JsonObject> {
    private final CapacitorInfoActivity activity;

    public CapacitorSaveCallback(CapacitorInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        int responseCode = response.code();
        // 422 counts as success along with 200 and 201, and the body is never read. Any other code
        // leaves the activity open with no message.
        if (responseCode == 422 || responseCode == 200 || responseCode == 201) {
            CapacitorInfoActivity activity = this.activity;
            // The profile is saved before finish, so the stored copy is updated even though the
            // screen is closing.
            App.getPrefManager().saveConnProfile(activity.cp);
            activity.finish();
            Toast.makeText(activity, "Saved!", Toast.LENGTH_SHORT).show();
        }
    }
}
