/*
 * Validates the onboarding form and starts one of three sign-in paths on click. An empty
 * phoneNumber or an invalid referral code stops with a snackbar. Otherwise the code is kept in
 * AppUtils.pendingCode and a login event is logged. The path is then picked by SDK usability, the
 * timing check and the firebaseLogin flag.
 */
package in.coral.met;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.listeners.AnalyticsLogger;
import app.util.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import com.obromex.android.sdk.TruecallerSDK;

import java.util.Arrays;
import java.util.List;

public final class LoginClickListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public LoginClickListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        OnboardingActivity activity = this.activity;
        if (TextUtils.isEmpty(activity.phoneNumber)) {
            Snackbar.make(activity.contentView, "Please select language", -1).show();
            return;
        }
        String code = androidx.activity.AppHelpers.getTrimmedText(activity.edtReferralCode);
        // An empty code is accepted; a non-empty one must pass isValidMobile.
        if (code.isEmpty() || AppUtils.isValidMobile(code)) {
            AppUtils.pendingCode = code;
            Bundle bundle = new Bundle();
            bundle.putString("method", "SMS");
            AnalyticsLogger.logEvent(bundle, "LOGIN_CLICKED");
            // lastOtpTime is set only on the first click and is not reset here, so the SDK path is
            // open only within 2000 ms of that click: a first click has a gap near 0 ms and takes
            // it, while a click 3000 ms later falls through to the other paths.
            if (activity.lastOtpTime == 0L) {
                activity.lastOtpTime = System.currentTimeMillis();
            }
            if (TruecallerSDK.getInstance().isUsable() && System.currentTimeMillis() - activity.lastOtpTime < 2000L) {
                TruecallerSDK.getInstance().getUserProfile(activity);
                return;
            } else if (activity.firebaseLogin) {
                List providers = Arrays.asList(new p3.b_2.b_3[]{new p3.b_2.b_3.c_2().a()});
                p3.b_2 authUi = p3.b_2.a();
                p3.b_2.a_2 signInBuilder = authUi.new c_2();
                signInBuilder.b(providers);
                activity.startActivityForResult(signInBuilder.a(), 123);
                return;
            } else {
                activity.startActivityForResult(new Intent(activity, LoginActivity.class), 124);
                return;
            }
        }
        Snackbar.make(activity.contentView, "Please provide valid referral code!", -1).show();
    }
}
