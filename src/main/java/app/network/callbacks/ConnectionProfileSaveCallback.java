/*
 * Screens a JsonObject save reply by HTTP status for an ApplianceAuditCallback delegate, and shows
 * toasts through the given context for anything it does not pass on. Failures reach the delegate
 * first, then a toast and a log line follow.
 */
package app.network.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import app.handlers.ApplianceAuditCallback;
import in.coral.met.util.NoConnectivityException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

public final class ConnectionProfileSaveCallback implements Callback<JsonObject> {

    public final Callback delegate;
    public final Context context;

    public ConnectionProfileSaveCallback(ApplianceAuditCallback delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Called without a null check, so a delegate is required.
        delegate.onFailure(call, t);
        // A NoConnectivityException shows its own message, and any other throwable shows a fixed
        // save-error text.
        if (t instanceof NoConnectivityException)
            Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
        else Toast.makeText(context, "Error saving connection profile!", Toast.LENGTH_SHORT).show();
        Log.d("resp", t.toString());
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        Log.d("resp", response.toString());
        // 200, 201 and 422 are handed to the delegate, everything else only shows an error
        switch (response.raw().code()) {
            case 200:
            case 201:
            // For 422, Retrofit leaves body() null and puts the content in errorBody(), so the
            // delegate must cope with a null body.
            case 422:
                delegate.onResponse(call, response);
                break;
            default:
                if (response.raw().code() > 310) {
                    Toast.makeText(context, "Improper response from server!", Toast.LENGTH_SHORT).show();
                } else {
                    Log.d("resp", "Non Json resp: " + new Gson().toJson(response.body()));
                    Toast.makeText(context, "Improper response from server!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        Log.d("APLNCE_resp", response.toString());
    }
}
