/*
 * Handles the result of a request-raising call. A failure shows a retry toast and leaves the
 * dialog open, while any response dismisses the dialog and shows a success toast.
 */
package app.listeners;

import android.app.AlertDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.DialogUtils;
import com.google.gson.JsonObject;

public final class RaiseRequestCallback implements Callback<JsonObject> {
    public final AlertDialog dialog;

    public RaiseRequestCallback(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        DialogUtils.showToast(0, "Something went wrong, please try again");
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Retrofit calls onResponse for error status codes as well, so those replies also take
        // this success path.
        this.dialog.dismiss();
        DialogUtils.showToast(0, "Request raised successfully!");
    }
}
