/*
 * Handles the OTP verification reply, hiding the loading indicator first on every path. A
 * "Success" message saves the phone number and opens the main activity, and any other message
 * marks the OTP items and shows "Incorrect OTP". An HTTP error, a null body or a network failure
 * shows a connection toast instead.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.DialogUtils;

import in.coral.met.App;
import in.coral.met.LoginActivity;
import in.coral.met.models.LoginResponseModel;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginOtpCallback implements Callback<LoginResponseModel> {
    public final LoginActivity loginActivity;
    public final String mobileNumber;

    public LoginOtpCallback(LoginActivity loginActivity, String mobileNumber) {
        this.loginActivity = loginActivity;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
        this.loginActivity.loadingIndicator.setVisibility(View.GONE);
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().getMessage().equals("Success")) {
                App.getPrefManager().savePhoneNumber(this.mobileNumber);
                App.getPrefManager().savePhoneNumber(this.mobileNumber);
                this.loginActivity.openMainActivity();
                return;
            }
            // For a non-success message the user stays on the OTP screen, and each item in
            // otpView.items gets view state -1 before the toast.
            ArrayList<td.a_2> items = this.loginActivity.otpView.items;
            if (items != null) {
                Iterator<td.a_2> it = items.iterator();
                while (it.hasNext()) {
                    it.next().setViewState(-1);
                }
            }
            DialogUtils.showToast(0, "Incorrect OTP");
            return;
        }
        // Reached for a non-2xx status or a null body.
        Toast.makeText(this.loginActivity, "Unable to connect", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<LoginResponseModel> call, Throwable error) {
        this.loginActivity.loadingIndicator.setVisibility(View.GONE);
        // The call is marked cancelled before the network-error toast is shown.
        call.cancel();
        Toast.makeText(this.loginActivity, "Network Error!", Toast.LENGTH_SHORT).show();
    }
}
