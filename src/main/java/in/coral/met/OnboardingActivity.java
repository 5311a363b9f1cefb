/*
 * Signs a user in by phone number through one of three routes and hands the verified number on. A
 * result with request code 123 is read from FirebaseAuth's current user, and one with 124 carries
 * the number in a MOBILE_NO extra. TruecallerSDK, set up at the end of onCreate with this activity
 * as its ITrueCallback, reports through onSuccessProfileShared. Each success ends in
 * onPhoneVerified, which saves the number and either returns RESULT_OK to a caller that launched
 * the screen with the scan MIME type or opens MainActivity. onResume makes a saved phone skip the
 * screen entirely.
 */
package in.coral.met;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.obromex.android.sdk.ITrueCallback;
import com.obromex.android.sdk.TrueError;
import com.obromex.android.sdk.TrueProfile;
import com.obromex.android.sdk.TruecallerSDK;
import com.obromex.android.sdk.TruecallerSdkScope;

import signin.SignInResult;

import app.listeners.AnalyticsLogger;
import app.listeners.LanguageSelectListener;

public class OnboardingActivity extends AppCompatActivity implements ITrueCallback {

    @BindView(R.id.content_view)
    RelativeLayout contentView;
    @BindView(R.id.sign_in)
    Button signInBtn;
    @BindView(R.id.inpReferralCode)
    TextInputEditText edtReferralCode;
    @BindView(R.id.versionNo)
    TextView versionTextView;
    @BindView(R.id.how_it_works)
    TextView howItWorksV;

    public String phoneNumber = "";
    /**
     * Set in onCreate when the launching intent's MIME type equals the scan_mime_type string;
     * makes onPhoneVerified return a result instead of opening MainActivity.
     */
    public Boolean launchedForScan = false;
    public Long lastOtpTime =  0L;
    /**
     * True when the intent's FIREBASE_LOGIN extra says so, or when a stored OTP timestamp is under
     * 24 hours old.
     */
    public boolean firebaseLogin = false;

    /**
     * Saves the phone first. When launched for a scan it returns RESULT_OK to the caller;
     * otherwise it opens MainActivity and this screen finishes.
     */
    public final void onPhoneVerified(String phoneNumber) {
        App.getPrefManager().savePhoneNumber(phoneNumber);
        if(launchedForScan) {
            setResult(RESULT_OK);
            finish();
        } else {
            startActivity(new Intent(OnboardingActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results reach the SDK only while it is usable, and before the request-code checks below.
        if(TruecallerSDK.getInstance().isUsable()) {
            TruecallerSDK.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
        }

        // RESULT_OK alone is not enough: without a current Firebase user holding a phone number,
        // the result is logged as a failure, after the success log already written.
        if (requestCode == 123) {
            SignInResult response = SignInResult.fromIntent(data);
            if (resultCode == RESULT_OK) {
                AnalyticsLogger.logLogin("FIREBASE", true);
                FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                if (firebaseUser != null && firebaseUser.getPhoneNumber() != null) {
                    onPhoneVerified(firebaseUser.getPhoneNumber());
                } else {
                    AnalyticsLogger.logLogin("FIREBASE", false);
                    Snackbar.make(contentView, "Login Failed!", Snackbar.LENGTH_SHORT).show();
                }
            } else {
                AnalyticsLogger.logLogin("FIREBASE", false);
                // If response or its error is null, the access throws and the default text stays;
                // an error without a message shows "-".
                String errMsg = "Unknown Error Occurred";
                try {
                    errMsg = response.error.getMessage();
                    if (errMsg == null)
                        errMsg = "-";
                } catch (Exception e) {
                }
                AnalyticsLogger.logLoginFailed(errMsg);
                Snackbar.make(contentView, errMsg, Snackbar.LENGTH_SHORT).show();
            }
        } else if (requestCode == 124) {
            // Any Firebase session is ended before the number from the extra is saved.
            if (data != null && data.hasExtra("MOBILE_NO") ) {
                FirebaseAuth.getInstance().signOut();
                onPhoneVerified(data.getStringExtra("MOBILE_NO"));
                AnalyticsLogger.logLogin("SMS",true);
            } else {
                AnalyticsLogger.logLogin("SMS", false);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ButterKnife.bind(this);

        Intent callingIntent = getIntent();

        if(callingIntent != null) {
            if(callingIntent.getType() != null && callingIntent.getType().equals(getResources().getString(R.string.scan_mime_type)))
                launchedForScan = true;
            if(callingIntent.hasExtra("FIREBASE_LOGIN"))
                firebaseLogin = callingIntent.getBooleanExtra("FIREBASE_LOGIN", false);
        }

        // 24 hours is 1000 * 60 * 60 * 24 = 86,400,000 ms. An OTP stored 3 hours ago forces
        // firebaseLogin to true, while one from 2 days ago leaves it as the intent set it. With
        // nothing stored, the default 0 makes the difference huge, so the check fails.
        if(System.currentTimeMillis() - App.getPrefManager().prefs.getLong("otp_timestamp", 0L) < (1000 * 60 * 60 * 24 )) {
            firebaseLogin = true;
        }

        Spinner spinner = findViewById(R.id.spinnerSelectLanguage);
        spinner.setOnItemSelectedListener(new LanguageSelectListener(OnboardingActivity.this));


        signInBtn.setOnClickListener(new LoginClickListener(OnboardingActivity.this));
        // The version label is a fixed string, not read from the package.
        versionTextView.setText("v1.7.9.6");
        howItWorksV.setOnClickListener(new ActionClickListener(OnboardingActivity.this, 5));

        // This activity is both the context and the ITrueCallback that receives the outcome; the
        // builder's numeric options are passed through as given.
        TruecallerSdkScope trueScope = new TruecallerSdkScope.Builder(this, this)
                .consentMode(128)
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(0)
                .buttonShapeOptions(1024)
                .privacyPolicyUrl(getResources().getString(R.string.privacy_direct_link))
                .termsOfServiceUrl("")
                .footerType(64)
                .consentTitleOption(0)
                .sdkOptions(16)
                .build();

        TruecallerSDK.init(trueScope);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onSuccessProfileShared(TrueProfile trueProfile) {
        Log.d("truesignin", trueProfile.phoneNumber);
        // As in the SMS path, any Firebase session is ended before the shared number is saved.
        FirebaseAuth.getInstance().signOut();
        onPhoneVerified(trueProfile.phoneNumber);
        AnalyticsLogger.logLogin("TRUECALLER",true);
    }

    @Override
    public final void onFailureProfileShared(TrueError trueError) {
        Log.d("truesignin", trueError.toString());
        AnalyticsLogger.logLogin("TRUECALLER", false);
        AnalyticsLogger.logLoginFailed(trueError.toString());
    }

    /**
     * No further verification is attempted; the case is only logged as a failed login.
     */
    @Override
    public final void onVerificationRequired(TrueError trueError) {
        Log.d("truesignin", trueError.toString());
        AnalyticsLogger.logLogin("TRUECALLER", false);
        AnalyticsLogger.logLoginFailed(trueError.toString());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // With a phone already saved, the screen hands off at once.
        if( App.getPrefManager().getPhoneNumber() != null ) {
            onPhoneVerified(App.getPrefManager().getPhoneNumber());
        }
    }

    public static final int noRequestCode = 0;
}
