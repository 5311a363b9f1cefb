package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

/**
 * Forwards a 200 or 201 response that has a body, and sends any other status to the delegate's
 * failure path. A 200 or 201 without a body is dropped without a toast or a delegate call.
 */
public final class UploadCallback implements Callback<JsonObject> {

    public final Callback delegate;
    public final Context context;
    public final boolean showToast;

    public UploadCallback(AppCompatActivity activity, Callback delegate, boolean showToast) {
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
        Log.d("resp", t.toString());
        if (showToast) {
            Toast.makeText(context, t.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        int code = response.raw().code();
        if (code == 200 || code == 201) {
            if (null != response.body()) {
                if (null != delegate) {
                    delegate.onResponse(call, response);
                }
                // The success toast shows even when the delegate is null.
                Toast.makeText(context, "Uploaded successfully", Toast.LENGTH_SHORT).show();
            }
        } else if (null != delegate) {
            // The delegates take every reply they get as success, so an error status reaches
            // their failure path.
            delegate.onFailure(call, new java.io.IOException("HTTP " + code));
        }
    }
}
