package app.network.callbacks;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import in.coral.met.adapters.ReadingSubmitCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

/**
 * Forwards every response to the delegate, which reads the status itself. It never logs and shows
 * no success toast.
 */
public final class AdapterUploadCallback implements Callback<JsonObject> {

    public final Callback delegate;
    public final Context context;
    public final boolean showToast;

    public AdapterUploadCallback(Activity activity, ReadingSubmitCallback delegate, boolean showToast) {
        this.delegate = delegate;
        this.context = activity;
        this.showToast = showToast;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // This fixed toast always shows; showToast adds a second toast with the exception text.
        Toast.makeText(context, "Uploaded failed", Toast.LENGTH_SHORT).show();
        if (null != delegate) {
            delegate.onFailure(call, t);
        }
        if (showToast) {
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // The delegate reads the status itself, so every response reaches it.
        if (null != delegate) {
            delegate.onResponse(call, response);
        }
    }
}
