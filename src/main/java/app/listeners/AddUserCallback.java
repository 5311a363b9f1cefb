package app.listeners;

import android.widget.Toast;

import android.app.AlertDialog;

import in.coral.met.UserInputActivity;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.gson.JsonObject;

/**
 * Reply to giving another phone number access to the connection: an accepted reply closes the
 * add-user dialog; either way the user is told the outcome.
 */
public final class AddUserCallback implements Callback<JsonObject> {
    public final UserInputActivity activity;
    public final AlertDialog dialog;

    public AddUserCallback(UserInputActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.isSuccessful()) {
            dialog.dismiss();
            Toast.makeText(activity, "User added", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Unable to add user", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        Toast.makeText(activity, "Unable to add user", Toast.LENGTH_SHORT).show();
    }
}
