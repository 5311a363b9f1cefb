package in.coral.met;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialogs.SelectionDialog;
import app.listeners.AnalyticsLogger;
import app.listeners.ProfileSelectListener2;

import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.InitResponse;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main screen after sign-in. It opens the start screen chosen in the preferences dialog
 * ("app_start_screen"), sends a user without a connection profile to the consumer details form,
 * and otherwise shows the default connection profile with a picker over the stored profiles.
 */
public class MainActivity extends AppCompatActivity {
    public static int mainFlag = 0;

    public String powerMode;
    public SelectionDialog selectionDialog;
    public InitResponse initResponse;
    public HashMap<String, ApplianceModel> applianceMap;
    public ArrayList<String> keyList = new ArrayList<>();
    public HashMap<String, ApplianceModel> appliances = new HashMap<>();
    public TextView applianceText;
    public String selectedApplianceId;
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
        Class<?> startScreen = startScreen(App.getPrefManager().prefs.getString("app_start_screen", ""));
        if (startScreen != null) {
            startActivity(new Intent(this, startScreen));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        refreshLayout = findViewById(R.id.main_refresh);
        profilePicker = findViewById(R.id.main_profile_picker);
        profileDetails = findViewById(R.id.main_profile_details);
        refreshLayout.setOnRefreshListener(this::resetView);
        reloadProfile();
    }

    /**
     * The screens of the preferences dialog; HOME_SCREEN and an unset value stay here.
     */
    public static Class<?> startScreen(String screen) {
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
                return null;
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
        if (profiles == null) {
            profiles = new ArrayList<>();
            profiles.add(profile);
        }
        int selected = 0;
        for (int i = 0; i < profiles.size(); i++) {
            if (ConnectionProfile.isSameConnection(profile, profiles.get(i))) {
                selected = i;
            }
        }
        profilePicker.setAdapter(new ArrayAdapter<>(this, R.layout.support_simple_spinner_dropdown_item, profiles));
        profilePicker.setSelection(selected, false);
        profilePicker.setOnItemSelectedListener(new ProfileSelectListener2(this, profiles));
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
        setRefreshing(false);
        reloadProfile();
    }
}
