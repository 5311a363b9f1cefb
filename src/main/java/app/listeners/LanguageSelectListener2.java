/*
 * Applies a language chosen on the login screen and then starts sign-in. It sets and saves the
 * language code, shows the login controls and logs a LOGIN_CLICKED analytics event. It then either
 * asks for a phone-number hint or, when the SDK is usable, requests the user profile from it. The
 * placeholder entry "Select Language" only clears languageCode.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obromex.android.sdk.TruecallerSDK;

import app.util.PrefsManager;

import in.coral.met.App;
import in.coral.met.LoginActivity;

public final class LanguageSelectListener2 implements AdapterView.OnItemSelectedListener {
    public final LoginActivity loginActivity;

    public LanguageSelectListener2(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedLanguage = parent.getItemAtPosition(position).toString();
        if (!selectedLanguage.equalsIgnoreCase("Select Language")) {
            // Any label other than "English", compared without case, selects "hi".
            if (selectedLanguage.equalsIgnoreCase("English")) {
                this.loginActivity.setLanguage("en");
                this.loginActivity.languageCode = "en";
            } else {
                this.loginActivity.setLanguage("hi");
                this.loginActivity.languageCode = "hi";
            }
            this.loginActivity.infoLayout.setVisibility(View.GONE);
            PrefsManager prefsManager = App.getPrefManager();
            String languageCode = this.loginActivity.languageCode;
            if (languageCode != null) {
                SharedPreferences.Editor editor = prefsManager.editor;
                editor.putString("selected_Language", languageCode);
                // commit writes the preference synchronously, so the choice is stored before
                // sign-in starts.
                editor.commit();
            }
            if (!this.loginActivity.firebaseLogin) {
                this.loginActivity.loginWrapper.setVisibility(View.VISIBLE);
            }
            Bundle bundle = new Bundle();
            bundle.putString("method", "SMS");
            AnalyticsLogger.logEvent(bundle, "LOGIN_CLICKED");
            if (this.loginActivity.firebaseLogin) {
                this.loginActivity.requestPhoneHint();
            } else {
                // otpTimestamp must be non-null, or unboxing throws; the first pass stamps it with
                // the current time.
                if (this.loginActivity.otpTimestamp.longValue() == 0) {
                    this.loginActivity.otpTimestamp = Long.valueOf(System.currentTimeMillis());
                }
                // The profile request runs only within 2000 ms of that stamp. On the first
                // selection the elapsed time is near 0 and the request runs; a reselection 5 s
                // later skips it.
                if (TruecallerSDK.getInstance().isUsable() && System.currentTimeMillis() - this.loginActivity.otpTimestamp.longValue() < 2000) {
                    TruecallerSDK.getInstance().getUserProfile(this.loginActivity);
                }
            }
        } else {
            this.loginActivity.languageCode = "";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
