/*
 * Handles the delete response for one reading. On status 200 or 201 it asks the owning
 * ReadingAdapter to remove the reading; on any other status it shows the response body in a toast.
 */
package in.coral.met.adapters;

import android.widget.Toast;

import in.coral.met.models.MeterReadingModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class ReadingSubmitCallback implements Callback<JsonObject> {

    public final ReadingAdapter owner;
    public final MeterReadingModel model;

    public ReadingSubmitCallback(ReadingAdapter owner, MeterReadingModel model) {
        this.owner = owner;
        this.model = model;
    }

    /**
     * A network failure shows nothing and leaves the reading in the list.
     */
    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

        int code = response.code();

        // Only 200 and 201 count as success, so other 2xx codes take the error branch.
        boolean okay = code == 200 || code == 201;

        ReadingAdapter owner = this.owner;
        if (okay) {
            try {
                // Exceptions from removeReading are printed and do not propagate.
                owner.removeReading(model);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {

            JsonObject body = response.body();

            // String.valueOf turns a null body into the text "null".
            String error = String.valueOf(body);
            Toast.makeText(owner.activity, "" + error, Toast.LENGTH_SHORT).show();
        }
    }
}
