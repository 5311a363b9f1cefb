/*
 * Decides where LoginActivity goes after the init call. A network failure, a null body or a body
 * with connection profiles opens the main activity. A body whose connectionProfiles fails
 * AppUtils.isNotEmptyList opens UserInputActivity in bill-extract mode and closes the login
 * screen.
 */
package app.listeners;

import android.content.Intent;

import app.util.AppUtils;

import in.coral.met.LoginActivity;
import in.coral.met.UserInputActivity;
import in.coral.met.models.InitResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InitResponseCallback implements Callback<InitResponse> {
    public final LoginActivity loginActivity;

    public InitResponseCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onFailure(Call<InitResponse> call, Throwable error) {
        this.loginActivity.openMainActivity();
    }

    @Override
    public void onResponse(Call<InitResponse> call, Response<InitResponse> response) {
        InitResponse body = response.body();
        if (body != null) {
            if (AppUtils.isNotEmptyList(body.connectionProfiles)) {
                this.loginActivity.openMainActivity();
                return;
            }
            Intent intent = new Intent(this.loginActivity, UserInputActivity.class);
            intent.putExtra("billExtract", true);
            this.loginActivity.startActivity(intent);
            // Finishing the login screen stops back navigation from returning to it.
            this.loginActivity.finish();
            return;
        }
        this.loginActivity.openMainActivity();
    }
}
