/*
 * Handles the reply to an unmap request started from an activity, closing the progress dialog
 * first in both methods. A body without an "error" key counts as success: it clears
 * AppUtils.cachedValue, shows a toast, starts HomeActivity and finishes the current activity. A
 * body with "error" shows that text in a toast, and a null body shows nothing.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.content.Intent;

import in.coral.met.HomeActivity;
import in.coral.met.activity.ApplianceManagerV2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;
import app.util.DialogUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class UnmapAuditorCallback implements Callback<JsonObject>
{
    public final ProgressDialog dialog;
    public final android.app.Activity applianceManager;
    public UnmapAuditorCallback(android.app.Activity applianceManagerV2, ProgressDialog progressDialog)
    {
        applianceManager = applianceManagerV2;
        dialog = progressDialog;
    }

    @Override
    public final void onFailure(Call apiCall, Throwable th)
    {
        dialog.dismiss();
        DialogUtils.showToast(0, "Unmapping failed");
    }

    @Override
    public final void onResponse(Call<JsonObject> apiCall, Response<JsonObject> apiResponse)
    {
        dialog.dismiss();
        if(apiResponse.body()!=null)
        {
            JsonElement error = apiResponse.body().get("error");
            if(error == null)
            {
                // Clearing the cached id means code that tests it for emptiness, such as the unmap
                // click listener, finds no device afterwards.
                AppUtils.cachedValue = "";
                DialogUtils.showToast(0, "Unmapping success");
                applianceManager.startActivity(new Intent(applianceManager, HomeActivity.class));
                applianceManager.finish();
            }
            else
                DialogUtils.showToast(0, "Unmapping failed: " + error.getAsString());
        }
    }
}
