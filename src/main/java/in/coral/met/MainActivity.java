/*
 * Sends the signed-in user on to another screen, or keeps this one to show profiles. onCreate
 * either builds the profile view at once, when the appliance-notification extra is set, or calls
 * refreshProfiles. refreshProfiles sends the device and app details to the init endpoint, stores
 * an allowed reply, and calls openStartScreen on both success and failure. openStartScreen
 * launches the saved start screen and finishes, except for the home screen with no default
 * profile, which goes to showProfile. There reloadProfile either fills the picker or replaces this
 * screen with the form, and the appliance dialog fills applianceMap only after it is already on
 * screen.
 */
package in.coral.met;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialogs.SelectionDialog;
import app.listeners.AnalyticsLogger;
import app.listeners.FirebaseLogoutDialogListener;
import app.listeners.MainDismissListener;
import app.listeners.PowerModeCheckListener;
import app.listeners.UpdateCallback;
import app.listeners.WhatsAppInviteListener;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.listeners.ProfileSelectListener2;

import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ApplianceSwitchModel;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.InitResponse;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen after sign-in. It opens the start screen chosen in the preferences dialog
 * ("app_start_screen", the home screen when unset) and sends a user without a connection profile
 * to the consumer details form. Started from the appliance notification, it stays and shows the
 * default connection profile with a picker over the stored profiles, and the appliance dialog.
 */
public class MainActivity extends AppCompatActivity {
    public static int mainFlag = 0;

    /**
     * The mode sent with the appliance switch request; this class reads it only when the dialog's
     * Save is tapped.
     */
    public String powerMode;
    public SelectionDialog selectionDialog;
    /**
     * Holds the last init reply body; it stays null when the reply has no body or the call fails
     * before any reply.
     */
    public InitResponse initResponse;
    /**
     * Keyed by "name - label (watts w)" and built in showApplianceDialog; two models that give the
     * same key leave only the later one.
     */
    public HashMap<String, ApplianceModel> applianceMap;
    public ArrayList<String> keyList = new ArrayList<>();
    public HashMap<String, ApplianceModel> appliances = new HashMap<>();
    public TextView applianceText;
    /**
     * Sent as the appliance id in the switch request.
     */
    public String selectedApplianceId;
    /**
     * A new dialog is created and shown on each Save tap, just before the switch request goes out.
     */
    public ProgressDialog progressDialog;

    public SwipeRefreshLayout refreshLayout;
    public Spinner profilePicker;
    public TextView profileDetails;

    /**
     * Logs which invite was sent; the chat itself was opened by the caller.
     */
    public static void afterInvite(MainActivity activity, String label, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(label, value);
        AnalyticsLogger.logEvent(bundle, "WHATSAPP_INVITE");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From the notification the init call and the start-screen routing are skipped entirely;
        // this screen stays and shows the profile and the dialog.
        if (getIntent().getBooleanExtra("APPLIANCE_NOTIFICATION", false)) {
            showProfile();
            return;
        }
        // On this path the screen only decides where to go; no layout is set unless
        // openStartScreen falls through to showProfile.
        refreshProfiles();
    }

    /**
     * The profiles the server holds for this number (one may have been deleted or shared since),
     * then the start screen. Offline, the stored profiles serve.
     */
    public final void refreshProfiles() {
        // The cast to App is needed to read the version name and code.
        App app = (App) getApplication();
        // The request carries the package, phone number, user key, stored FCM token (null if
        // none), version, scan counter (0 by default), OS and SDK versions, device, model,
        // manufacturer, local IP, device id, and the current time in whole seconds, e.g.
        // 1700000000123 ms sends "1700000000".
        ApiClientProvider.cycClient2().create(MetApiService.class)
                .initialize(getPackageName(), App.getPrefManager().getPhoneNumber(), AppUtils.getUserKey(),
                        App.getPrefManager().prefs.getString("fcm_token", null),
                        app.getVersionName(), app.getVersionCode(),
                        App.getPrefManager().prefs.getInt("scan_counter", 0),
                        System.getProperty("os.version"), String.valueOf(Build.VERSION.SDK_INT),
                        Build.DEVICE, Build.MODEL, Build.MANUFACTURER, AppUtils.getLocalIpAddress(),
                        AppUtils.getDeviceId(), String.valueOf(System.currentTimeMillis() / 1000), null)
                .enqueue(new Callback<InitResponse>() {
                    @Override
                    public void onResponse(Call<InitResponse> call, Response<InitResponse> response) {
                        // The body is null for an error reply, and then nothing is saved.
                        initResponse = response.body();
                        // Only an allowed reply is stored; a refused or empty one leaves the
                        // stored profiles as they were, so the routing below uses the older data.
                        if (initResponse != null && initResponse.isAllowed) {
                            App.getPrefManager().saveInitResponse(initResponse);
                        }
                        // Routing runs whether or not the reply was saved.
                        openStartScreen();
                    }

                    @Override
                    public void onFailure(Call<InitResponse> call, Throwable t) {
                        // With no reply, routing still runs on the stored profiles.
                        openStartScreen();
                    }
                });
    }

    public final void openStartScreen() {
        // An unset preference reads as "", which falls to the default case and gives the home
        // screen.
        Class<?> startScreen = startScreen(App.getPrefManager().prefs.getString("app_start_screen", ""));
        // The home screen needs a profile; without one the consumer details form opens (reloadProfile).
        if (startScreen != HomeActivity.class || App.getPrefManager().getDefaultConnProfile() != null) {
            // Any other start screen opens even without a stored profile; finishing keeps Back
            // from returning here.
            startActivity(new Intent(this, startScreen));
            finish();
            return;
        }
        // Home was chosen but no default profile exists, so showProfile runs and its reloadProfile
        // opens the form.
        showProfile();
    }

    public final void showProfile() {
        // Read before the layout is built, since the extra decides whether the dialog follows.
        boolean applianceNotification = getIntent().getBooleanExtra("APPLIANCE_NOTIFICATION", false);
        setContentView(R.layout.activity_main);
        refreshLayout = findViewById(R.id.main_refresh);
        profilePicker = findViewById(R.id.main_profile_picker);
        profileDetails = findViewById(R.id.main_profile_details);
        // Pull-to-refresh goes to resetView, which stops the spinner and runs reloadProfile again.
        refreshLayout.setOnRefreshListener(this::resetView);
        // reloadProfile may finish this screen and open the form; the default-profile check below
        // then fails and the dialog is skipped.
        reloadProfile();
        if (applianceNotification && App.getPrefManager().getDefaultConnProfile() != null) {
            showApplianceDialog(getIntent());
        }
    }

    /**
     * The appliance notification's dialog: which appliance changed and how (on, off or load), saved
     * through PUT /wmr.
     */
    public final void showApplianceDialog(Intent intent) {
        View view = LayoutInflater.from(this).inflate(R.layout.dlg_appliance_notification, null);
        TextView info = view.findViewById(R.id.notification_info);
        info.setText(intent.getStringExtra("body"));
        applianceText = view.findViewById(R.id.btn_appliance);
        applianceText.setOnClickListener(new ActionClickListener(this, 4));
        RadioGroup onOffGroup = view.findViewById(R.id.rg_on_off);
        onOffGroup.setOnCheckedChangeListener(new PowerModeCheckListener(this));
        // "1" checks on, "0" off, "2" load; any other or missing status leaves no button checked.
        String status = intent.getStringExtra("applianceStatus");
        if ("1".equals(status)) {
            onOffGroup.check(R.id.rbtn_on);
        } else if ("0".equals(status)) {
            onOffGroup.check(R.id.rbtn_off);
        } else if ("2".equals(status)) {
            onOffGroup.check(R.id.rbtn_load);
        }
        // The notification id is sent back with the switch request.
        String notificationId = intent.getStringExtra("id");
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setCancelable(true).create();
        dialog.setOnDismissListener(new MainDismissListener(this, false));
        view.findViewById(R.id.btn_save).setOnClickListener(v -> {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.show();
            // The request sends the text shown on the appliance button at the moment Save is
            // tapped, with powerMode, selectedApplianceId and the notification id.
            ApiCalls.switchAppliance(this, new ApplianceSwitchModel(applianceText.getText().toString(), powerMode,
                    selectedApplianceId, notificationId), new UpdateCallback(this));
        });
        // The dialog appears before the appliance list arrives; applianceMap is filled only when
        // the callback runs.
        dialog.show();
        // showProfile, the caller here, checks first that a default profile exists, so its uidNo
        // can be read.
        ApiCalls.fetchApplianceList(App.getPrefManager().getDefaultConnProfile().uidNo, result -> {
            // Unchecked cast: the callback result is taken to be an appliance list reply.
            DataListResponse<ApplianceModel> response = (DataListResponse<ApplianceModel>) result;
            // A fresh map on each reply replaces the earlier one.
            applianceMap = new HashMap<>();
            for (ApplianceModel model : response.dataList) {
                // A missing label becomes "", e.g. name "Fan", no label, 60 watts gives "Fan -
                // (60 w)".
                applianceMap.put(model.getApplianceName() + " - " + (model.getLabel() != null ? model.getLabel() : "")
                        + " (" + model.getWatts() + " w)", model);
            }
            // appliances now refers to the same map object, not a copy.
            appliances = applianceMap;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_activity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_signout) {
            new AlertDialog.Builder(this).setMessage(R.string.sign_out_confirm)
                    .setPositiveButton(R.string.yes, new FirebaseLogoutDialogListener(this))
                    .setNegativeButton(R.string.no, null).show();
            return true;
        }
        if (item.getItemId() == R.id.action_invite) {
            // The invite listener is given the label "mobile" and the user's own phone number.
            new AlertDialog.Builder(this).setMessage(R.string.invite_confirm)
                    .setPositiveButton(R.string.yes, new WhatsAppInviteListener(this, "mobile", App.getPrefManager().getPhoneNumber()))
                    .setNegativeButton(R.string.no, null).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The screens of the preferences dialog; HOME_SCREEN and an unset value open the home screen.
     */
    public static Class<?> startScreen(String screen) {
        // A null argument would make this switch throw NullPointerException; openStartScreen reads
        // the preference with "" as default.
        switch (screen) {
            case "DASHBOARD_SCREEN":
                return HomePageActivity.class;
            case "CAPTURE_SCREEN":
                return ScanMeterActivity.class;
            case "HISTORY_SCREEN":
                return ScanLogActivity.class;
            case "PROFILE_SCREEN":
                return UserInputActivity.class;
            case "ASSISTED_PREPAID_SCREEN":
                return in.coral.met.activity.VirtualPrepaidActivity.class;
            default:
                return HomeActivity.class;
        }
    }

    /**
     * Shows the default profile. Without one, the consumer details form opens in its place.
     */
    public final void reloadProfile() {
        ConnectionProfile profile = App.getPrefManager().getDefaultConnProfile();
        if (profile == null) {
            startActivity(new Intent(this, UserInputActivity.class));
            finish();
            return;
        }
        ArrayList<ConnectionProfile> profiles = App.getPrefManager().getConnProfiles();
        // Without a stored list the picker offers only the default profile.
        if (profiles == null) {
            profiles = new ArrayList<>();
            profiles.add(profile);
        }
        // Ends on the last profile matching the default, or 0 when none matches, e.g. [A, B, A']
        // with A' the same connection as the default gives 2.
        int selected = 0;
        for (int i = 0; i < profiles.size(); i++) {
            if (ConnectionProfile.isSameConnection(profile, profiles.get(i))) {
                selected = i;
            }
        }
        // The picker is filled once: a new adapter would report a selection again, and reload again.
        if (profilePicker.getAdapter() == null) {
            profilePicker.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, profiles));
            profilePicker.setSelection(selected, false);
            profilePicker.setOnItemSelectedListener(new ProfileSelectListener2(this, profiles));
        }
        // The details text is rebuilt on every reload, even when the picker keeps its first
        // adapter.
        profileDetails.setText("State: " + profile.state + "\nBoard: " + profile.boardCode
                + "\nService no: " + profile.uidNo + "\nName: " + profile.connectionName
                + "\nConnection type: " + profile.connectionType);
    }

    public final void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public final void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public final void resetView() {
        // The spinner stops at once; the reload itself reads stored data and makes no network
        // call.
        setRefreshing(false);
        reloadProfile();
    }
}
