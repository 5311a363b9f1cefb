/*
 * Drives phone-number sign-in. The user types or picks a number, and sendOtpToNumber stores a send
 * timestamp in shared preferences and asks the server for an OTP. On a "Success" reply the screen
 * swaps from the number form to the OTP form, and a 30-second resend countdown and an SMS
 * retriever start. A completed OTP goes to requestVerification, whose callback object handles the
 * reply. The TruecallerSDK profile callbacks and the FirebaseAuth result in onActivityResult save
 * the phone number and replace this screen with MainActivity; onCreate must bind the layout's
 * views before any of these handlers run.
 */
package in.coral.met;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.internal.auth_api.zbbg;
import com.google.android.gms.internal.auth_api_phone.zzab;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.obromex.android.sdk.ITrueCallback;
import com.obromex.android.sdk.TrueError;
import com.obromex.android.sdk.TrueProfile;
import com.obromex.android.sdk.TruecallerSDK;
import com.obromex.android.sdk.TruecallerSdkScope;

import in.aabhasjindal.otptextview.OtpTextView;
import in.coral.met.models.LoginResponseModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.OtpApi;
import callbacks.ActivityCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dispatch.ConfirmationCallback;
import app.analytics.CallbackHandler;
import hint.HintClientOptions;
import hint.PhoneHintRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.listeners.AnalyticsLogger;
import app.listeners.CountryCodePickerListener;
import app.listeners.LanguageSelectListener2;
import app.listeners.LocationTracker;
import app.listeners.LoginOtpCallback;
import app.listeners.YoutubeLinkClickListener;
import maps.LatLngMapper;
import otp.OtpInputListener;
import phone.PhoneNumberHelper;
import retriever.RetrieverFailureListener;
import signin.CompletionTask;
import signin.SignInResponse;
import app.util.PrefsManager;

/**
 * Implements ITrueCallback so the SDK initialised in onCreate reports profile results to the three
 * callback methods below.
 */
public class LoginActivity extends AppCompatActivity implements ITrueCallback {
    public CountryCodePicker countryCodePicker;

    public LinearLayout phoneNumberWrapper;
    public CardView verifyPhoneButtonWrapper;
    public LinearLayout helpVideoLayout;
    public RelativeLayout loadingIndicator;
    public RelativeLayout infoLayout;
    public LinearLayout loginWrapper;
    public ConstraintLayout verifyOtpWrapper;
    public TextView policyLink;
    public EditText phoneNumberEdit;
    public TextView verifyPhoneButton;
    public TextView resendCodeView;
    public TextView resendTimerText;
    public TextView phoneNumberView;
    public OtpTextView otpView;
    /**
     * Number last accepted by the server in sendOtpToNumber; it stays null until the first
     * successful send, and the resend button, OTP listener and help message all read it.
     */
    public String mobileNumber;
    /**
     * Coordinates put in the help message; they stay 0.0 unless lastLocation was non-null when
     * help was requested.
     */
    public double latitude=0.0;
    public double longitude=0.0;
    public Location lastLocation=null;
    public static final int zero = 0;
    /**
     * Registered in onCreate with a ConfirmationCallback; it stays null if the hint setup throws
     * before registration.
     */
    public androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> phoneHintLauncher;
    public String phoneNumber;
    public RelativeLayout resendTextWrapper;
    /**
     * Taken from the FIREBASE_LOGIN extra, and forced to true in onCreate when an OTP was sent
     * within the last day.
     */
    public boolean firebaseLogin = false;
    public Long otpTimestamp = 0L;
    /**
     * An empty string counts as no language chosen and blocks the verify button; onCreate sets it
     * to "en".
     */
    public String languageCode="";
    /**
     * Only one countdown is kept: startResendCountdown cancels the old one, and onDestroy cancels
     * it for good.
     */
    private CountDownTimer resendTimer;


    /**
     * Shows the loading overlay and enqueues the verify call; this method never hides the overlay
     * itself, and the reply goes to a LoginOtpCallback holding the activity and name.
     */
    public static void requestVerification(LoginActivity activity, String name, String mobile) {
        activity.loadingIndicator.setVisibility(View.VISIBLE);
        ApiClientProvider.cycClient2().create(OtpApi.class).verifyOtp(name, mobile)
                .enqueue(new LoginOtpCallback(activity, name));
    }


    /**
     * Callers pass the number without a country prefix: the success path shows it behind a fixed
     * "+91", and onActivityResult strips that prefix before calling.
     */
    public final void sendOtpToNumber(String phoneNumber) {
        PrefsManager prefManager = App.getPrefManager();

        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefManager.editor;
        // The timestamp is stored before the request is sent, so even a failed attempt counts as a
        // send when onCreate checks for a send within the last day.
        editor.putLong("otp_timestamp", currentTimeMillis);
        editor.commit();
        loadingIndicator.setVisibility(View.VISIBLE);
        retrofit2.Call<LoginResponseModel> call = ApiClientProvider.cycClient2().create(OtpApi.class).sendOtp(phoneNumber);
        call.enqueue(new Callback<LoginResponseModel>() {
            @Override
            public void onResponse(Call<LoginResponseModel> call, Response<LoginResponseModel> response) {
                loadingIndicator.setVisibility(View.GONE);
                // A non-2xx status and an empty body are both treated as a connection failure.
                if (!response.isSuccessful() || response.body() == null) {
                    Toast.makeText(LoginActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
                    return;
                }
                LoginResponseModel responseModel = response.body();
                // Only the exact message "Success" moves on to the OTP form; any other message is
                // shown as a toast (with fallback text when it is null) and the number form stays.
                if ("Success".equals(responseModel.getMessage())) {
                    LoginActivity.this.getWindow().setTitle(getResources().getString(R.string.verify_otp_title));
                    // mobileNumber is only set here, so resend and help use the number the server
                    // accepted.
                    LoginActivity.this.mobileNumber = phoneNumber;
                    LoginActivity.this.phoneNumberView.setText("+91" + phoneNumber);
                    LoginActivity.this.loginWrapper.setVisibility(View.GONE);
                    LoginActivity.this.verifyOtpWrapper.setVisibility(View.VISIBLE);
                    LoginActivity.this.startResendCountdown();
                    return;
                }
                String message = responseModel.getMessage();
                if (message == null) {
                    message = "Failed. Please try later!";
                }
                Toast.makeText(LoginActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            // Network or conversion failure: the overlay is hidden and the form is left unchanged.
            @Override
            public void onFailure(Call<LoginResponseModel> call, Throwable t) {
                loadingIndicator.setVisibility(View.GONE);
                Toast.makeText(LoginActivity.this, "Unable to connect", Toast.LENGTH_SHORT).show();
                call.cancel();
            }
        });
    }

    @Override //for truecaller
    public final void onSuccessProfileShared(TrueProfile profile) {
        Log.d("truesignin", profile.phoneNumber);
        FirebaseAuth.getInstance().d();
        String number = profile.phoneNumber;
        App.getPrefManager().savePhoneNumber(number);
        openMainActivity();
        AnalyticsLogger.logLogin("TRUECALLER",true);
    }

    @Override //for truecaller
    public final void onFailureProfileShared(TrueError trueError) {
        Log.d("truesignin", trueError.toString());
        AnalyticsLogger.logLogin("TRUECALLER",false);
        AnalyticsLogger.logLoginFailed(trueError.toString());
    }

    @Override //for truecaller
    public final void onVerificationRequired(TrueError trueError) {
        Log.d("truesignin", trueError.toString());
        AnalyticsLogger.logLogin("TRUECALLER",false);
        AnalyticsLogger.logLoginFailed(trueError.toString());
    }

    /**
     * Builds a single phone provider config holding the picker's country ISO code in upper case
     * (e.g. "in" becomes "IN") and starts the sign-in intent with request code 123, which
     * onActivityResult reads through the FirebaseAuth user. A country code that PhoneNumberHelper
     * does not know throws IllegalStateException instead of launching.
     */
    public final void requestPhoneHint() {
        CompletionTask.ProviderConfig[] hintRequests = new CompletionTask.ProviderConfig[1];
        CompletionTask.ProviderConfig.PhoneConfigBuilder phoneBuilder = new CompletionTask.ProviderConfig.PhoneConfigBuilder();
        String countryIsoCode = this.countryCodePicker.getSelectedCountryNameCode();
        boolean validCountry = true;
        String[] phoneKeys = new String[]{"extra_phone_number", "extra_country_iso", "extra_national_number"};
        // The builder is new, so none of the three phone keys can be present yet; the check only
        // guards against overwriting a preset number.
        for (int i = 0; i < 3; i++) {
            String key = phoneKeys[i];
            if (phoneBuilder.extras.containsKey(key)) {
                throw new IllegalStateException("Cannot overwrite previously set phone number");
            }
        }
        if (PhoneNumberHelper.getCountryCode(countryIsoCode) == null) {
            validCountry = false;
        }
        if (validCountry) {
            phoneBuilder.extras.putString("extra_country_iso", countryIsoCode.toUpperCase(Locale.getDefault()));
            hintRequests[0] = phoneBuilder.build();
            List<CompletionTask.ProviderConfig> asList = Arrays.asList(hintRequests);
            CompletionTask completionTask = CompletionTask.getInstance();
            CompletionTask.IntentBuilder intentBuilder = completionTask.new SignInIntentBuilder();
            intentBuilder.setAvailableProviders(asList);
            startActivityForResult(intentBuilder.build(), 123);
            return;
        }
        throw new IllegalStateException(androidx.activity.AppHelpers.concat("Invalid country iso: ", countryIsoCode));
    }

    /**
     * Switches the resource locale, then re-reads the four strings so the visible texts change
     * without recreating the activity.
     */
    public final void setLanguage(String language) {
        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(language.toLowerCase()));
        resources.updateConfiguration(config, displayMetrics);
        TextView textView = (TextView) findViewById(R.id.textView);
        TextView otp_info_view = (TextView) findViewById(R.id.otp_info_view);
        // onCreate calls this before it binds phoneNumberEdit and verifyPhoneButton, so both are
        // looked up here while still null.
        if (phoneNumberEdit == null) {
            phoneNumberEdit = (EditText) findViewById(R.id.phone_number_edit_text);
        }
        if (verifyPhoneButton == null) {
            verifyPhoneButton = (TextView) findViewById(R.id.verify_phone_button);
        }
        phoneNumberEdit.setHint(getString(R.string.phone_number));
        verifyPhoneButton.setText(getString(R.string.verify_phone_number));
        textView.setText(getString(R.string.login_disclaimer));
        otp_info_view.setText(getString(R.string.otp_help_info));
    }

    /**
     * finish() removes this screen from the back stack, so Back from MainActivity does not return
     * to login.
     */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Starts the SMS retriever for OTP auto-fill and shows the 30-second timer in place of the
     * resend link; the link comes back when the timer ends.
     */
    public final void startResendCountdown() { //for auto fill otp
        zzab mClient = new zzab(this);
        Task<Void> task = mClient.startSmsRetriever();
        task.addOnSuccessListener(new LatLngMapper());
        task.addOnFailureListener(new RetrieverFailureListener());
        resendTextWrapper.setVisibility(View.VISIBLE);
        resendCodeView.setVisibility(View.GONE);
        // Resend calls this directly and again through a successful sendOtpToNumber, so any
        // running timer is cancelled first to stop two timers writing the same view.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        resendTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Passes the whole seconds left (e.g. 29400 ms gives 29) with a "00:" prefix and
                // the timer view.
                androidx.appcompat.graphics.drawable.UiHelpers.appendAndShow(new StringBuilder("00:"), (int) (millisUntilFinished / 1000), resendTimerText);
                int i = LoginActivity.zero;
            }

            public void onFinish() {
                resendTextWrapper.setVisibility(View.GONE);
                resendCodeView.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, and the credential extra is read for any request code; a
        // missing credential makes the field access throw, and the catch reports it.
        if (resultCode == -1) {
            try {
                Credential credential = intent.getParcelableExtra("com.google.android.gms.credentials.Credential");
                phoneNumber = credential.a;
                // Normalizes to ten digits: "+911234567890" (13 chars) drops the prefix to
                // "1234567890"; any other string of 10 or more chars keeps its last 10, e.g.
                // "01234567890" gives "1234567890"; shorter strings send nothing.
                if (this.phoneNumber.startsWith("+91") && this.phoneNumber.length() == 13) {
                    this.sendOtpToNumber(this.phoneNumber.substring(3));
                } else if (this.phoneNumber.length() >= 10) {
                    this.sendOtpToNumber(this.phoneNumber.substring(this.phoneNumber.length() - 10));
                }
            } catch (Exception e) {
                androidx.activity.AppHelpers.printAndReport(e, e);
            }
        }
        // The result goes to the SDK only when it reports itself usable.
        if (TruecallerSDK.getInstance().isUsable()) {
            TruecallerSDK.getInstance().onActivityResultObtained(LoginActivity.this,
                    requestCode, resultCode, intent);
        }
        // After SignInResponse gets the result intent, success depends on the FirebaseAuth user
        // and its B() value both being non-null; that value is saved as the phone number.
        if (requestCode == 123) {
            SignInResponse.fromResultIntent(intent);
            w8.g_2 user = FirebaseAuth.getInstance().f;
            if (user != null && user.B() != null) {
                AnalyticsLogger.logLogin("FIREBASE",true);
                String phoneNumber = user.B();
                App.getPrefManager().savePhoneNumber(phoneNumber);
                openMainActivity();
                Snackbar.make(loginWrapper, "login success", Snackbar.LENGTH_SHORT).show();
            } else {
                AnalyticsLogger.logLogin("FIREBASE",false);
                Snackbar.make(loginWrapper, "Login Failed!", Snackbar.LENGTH_SHORT).show();
            }
        }
        // Takes the last four characters of the SMS body as the OTP, so a message ending in "4821"
        // fills "4821"; a body shorter than four characters throws and is caught.
        if (requestCode == 2 && resultCode == -1) { //for auto fill otp
            String message = intent.getStringExtra(
                    "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
            if (message != null) {
                try {
                    Log.d("OTPReceivedInfo", "otp received");
                    String authOtp = message.substring(message.length()-4);
                    otpView.setOTP(authOtp);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        getSupportActionBar().show();

        Intent startIntent = getIntent();
        if (startIntent != null && startIntent.hasExtra("FIREBASE_LOGIN")) {
            firebaseLogin = startIntent.getBooleanExtra("FIREBASE_LOGIN", false);
        }

        long tsLong = System.currentTimeMillis();
        long timestamp =  App.getPrefManager().prefs.getLong("otp_timestamp", 0);
        // Time since the last OTP send. With no stored timestamp the default 0 makes the gap the
        // whole epoch time, so the intent's flag stays. A send 2 hours ago gives 7200000, under
        // 86400000, and sets the flag.
        long otpValidFor = tsLong - timestamp;
        if (otpValidFor < 86400000) { // 1 day
            firebaseLogin = true;
        }

        countryCodePicker = (CountryCodePicker) findViewById(R.id.ccp);
        phoneNumberWrapper = (LinearLayout) findViewById(R.id.phone_number_wrapper);
        verifyPhoneButtonWrapper = (CardView) findViewById(R.id.verify_phone_button_wrapper);
        helpVideoLayout = (LinearLayout) findViewById(R.id.llHelpVideo);

        Spinner spinnerSelectLanguage = (Spinner) findViewById(R.id.spinnerSelectLanguage);
        // English is applied and recorded as the starting language, so an empty languageCode does
        // not block the verify button.
        setLanguage("en");
        languageCode = "en";
        spinnerSelectLanguage.setSelection(1);
        spinnerSelectLanguage.setOnItemSelectedListener(new LanguageSelectListener2(this));

        //for truecaller
        TruecallerSDK.init(new TruecallerSdkScope.Builder(this, this)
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
                .build());

        countryCodePicker.setOnCountryChangeListener(new CountryCodePickerListener(this));
        helpVideoLayout.setOnClickListener(new YoutubeLinkClickListener());

        loadingIndicator = (RelativeLayout) findViewById(R.id.loading_indicator);
        infoLayout = (RelativeLayout) findViewById(R.id.rlInfo);
        loginWrapper = (LinearLayout) findViewById(R.id.login_wrapper);
        verifyOtpWrapper = (ConstraintLayout) findViewById(R.id.verify_otp_wrapper);
        policyLink = (TextView) findViewById(R.id.policy_link);
        phoneNumberEdit = (EditText) findViewById(R.id.phone_number_edit_text);
        verifyPhoneButton = (TextView) findViewById(R.id.verify_phone_button);
        AppCompatButton btnOk = (AppCompatButton) findViewById(R.id.btn_Ok);
        resendCodeView = (TextView) findViewById(R.id.resend_code_view);
        resendTimerText = (TextView) findViewById(R.id.resend_timer_text);
        phoneNumberView = (TextView) findViewById(R.id.phone_number_view);
        otpView = (OtpTextView) findViewById(R.id.otp_view);
        CardView resendCodeWrapper = (CardView) findViewById(R.id.resend_code_wrapper);
        resendTextWrapper = (RelativeLayout) findViewById(R.id.resend_text_wrapper); //timer

        // May be null; onResume refreshes it, and the help message falls back to 0.0 coordinates.
        lastLocation= LocationTracker.getInstance().fetchLastLocation(); //fetching location

        //phone number hint
        try {
            PhoneHintRequest request = new PhoneHintRequest(0);
            zbbg client = new zbbg(this, new HintClientOptions());
            client.getPhoneNumberHintIntent(request)
                    .addOnFailureListener(new CallbackHandler(this,8))
                    .addOnSuccessListener(new ActivityCallback(this,2));
            this.phoneHintLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ConfirmationCallback(this,23));
        } catch (Exception e) {
            e.printStackTrace();
        }

        verifyPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = phoneNumberEdit.getText().toString();
                // Checks run in order, missing language first and then empty number; a non-empty
                // entry is sent with no further format checks.
                if (TextUtils.isEmpty(languageCode)){
                    Snackbar.make(loginWrapper, "Please select language", Snackbar.LENGTH_SHORT).show();
                }
                else if (TextUtils.isEmpty(mobile)) {
                    Snackbar.make(loginWrapper, "Please enter phone number", Snackbar.LENGTH_SHORT).show();
                } else {
                    sendOtpToNumber(mobile);
                }
            }
        });

        resendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resends to the number the server last accepted, not to what the edit text holds
                // now.
                LoginActivity.this.sendOtpToNumber(LoginActivity.this.mobileNumber);
                LoginActivity.this.startResendCountdown();
            }
        });
        otpView.setOtpListener(new OtpInputListener() {
            @Override
            public void onOTPComplete(String otp) {
                requestVerification(LoginActivity.this, mobileNumber, otp);
            }
        });

        // Makes links in the policy text clickable.
        policyLink.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_whatsapphelp, menu);

        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_help) {
            String messageBody = "OTP not received";
            // With no known location the coordinates keep their previous values, starting from
            // 0.0.
            if(lastLocation != null){
                latitude=lastLocation.getLatitude();
                longitude=lastLocation.getLongitude();
            }
            App app = (App) getApplication();
            if (mobileNumber != null && !mobileNumber.equals("")) {
                String addressText = "";
                StringBuilder builder = new StringBuilder("OTP not received \n Mobile No :").append(mobileNumber)
                        .append("\nCo-ordinates : ").append(latitude).append(",").append(longitude).append("\nLocation :");
                Geocoder geocoder = new Geocoder(app, Locale.getDefault());
                try {
                    // Asks for at most one address and joins its lines with newlines; an empty
                    // list throws inside the try, and addressText stays empty.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null) {
                        Address address = addresses.get(0);
                        StringBuilder addressBuilder = new StringBuilder();
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            addressBuilder.append(address.getAddressLine(i));
                            addressBuilder.append("\n");
                        }
                        addressText = addressBuilder.toString();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                messageBody = builder.append(addressText).toString();
            }
            Uri uri = Uri.parse("https://wa.me/910000000000?text=" + Uri.encode(messageBody));
            Intent intent = new Intent("android.intent.action.VIEW");
            // The activity is started from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            app.startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public final void onResume(){
        super.onResume();
        // Re-reads the location each time the screen returns, so the help message uses the newest
        // known fix.
        lastLocation= LocationTracker.getInstance().fetchLastLocation();
    }

    @Override
    public final void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        super.onDestroy();
    }

}
