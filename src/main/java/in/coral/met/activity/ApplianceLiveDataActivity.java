/*
 * Shows live readings for a chosen appliance profile. onCreate binds the views, gives dataList to
 * an ApplianceLiveAdapter and builds the profile picker from saved connection profiles that have a
 * device id. When no such profile exists, demo mode requests energy data for the current user id;
 * other modes hide the inputs and show the no-data text. The submit button and the four from/to
 * date views get click handlers. showDatePicker opens a dialog whose result goes to an
 * ApplianceDateSetListener marked as either the from end or the to end of the range.
 */
package in.coral.met.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ViewClickListener;
import app.network.callbacks.ApiCalls;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.ApplianceLiveAdapter;
import in.coral.met.adapters.ApplianceTaggedAdapter;
import in.coral.met.models.ApplianceLiveDataModel;
import in.coral.met.models.ApplianceTaggedModel;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.UIDReq;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class ApplianceLiveDataActivity extends AppCompatActivity implements ApplianceTaggedAdapter.ApplianceClickListener  {

    /**
     * These fields are package-visible, not private, because ApplianceLiveDataActivity_ViewBinding
     * assigns each one directly by id when ButterKnife.bind runs.
     */
    @BindView(R.id.inputs)
    LinearLayout llInputLayout;
    @BindView(R.id.lyt_applience_hdng)
    LinearLayout llTableHeader;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tvNoDataFound)
    TextView tvNoDataFound;
    @BindView(R.id.tvFromLabel)
    TextView tvFromLabel;
    @BindView(R.id.tvFromDate)
    TextView tvFromDate;
    @BindView(R.id.tvToLabel)
    TextView tvToLabel;
    @BindView(R.id.tvToDate)
    TextView tvToDate;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.mrecyclerView)
    RecyclerView mrecyclerView;
    @BindView(R.id.et_pwr_change)
    TextInputEditText et_pwr_change;
    @BindView(R.id.loading_indicator)
    RelativeLayout loadingIndicator; // loading indicator
    @BindView(R.id.profile_select_wrapper)
    RelativeLayout profileSelectWrapper; // profile select dropdown wrapper
    @BindView(R.id.profile_select)
    Spinner profilePicker; // profile select dropdown
    @BindView(R.id.viewLiveData)
    View viewLiveData;

    @BindView(R.id.tvDeviceData)
    TextView tvDeviceData;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtTime)
    TextView txtTime;
    @BindView(R.id.txtPower)
    TextView txtPower;
    @BindView(R.id.txtVoltage)
    TextView txtVoltage;
    @BindView(R.id.txtCurrent)
    TextView txtCurrent;
    @BindView(R.id.txtEnergy)
    TextView txtEnergy;
    @BindView(R.id.txtPF)
    TextView txtPF;
    @BindView(R.id.txtFrequency)
    TextView txtFrequency;
    @BindView(R.id.txtMaxVoltage)
    TextView txtMaxVoltage;
    @BindView(R.id.txtMinVoltage)
    TextView txtMinVoltage;


    public boolean dataLoaded = false;
    public String selectedUid = null;
    public String selectedProfileName = null;
    public ConnectionProfile selectedProfile;

    /**
     * Static, so the activity is passed in and its date views are compared by identity to decide
     * which end of the range is being picked; tvToDate, tvToLabel or any other view counts as the
     * to end.
     */
    public static void showDatePicker(final ApplianceLiveDataActivity activity, View toUpdateTextView) {
        // alwaysFrom means whether the clicked date label is from: true | to: false
        final boolean alwaysFrom = toUpdateTextView == activity.tvFromDate || toUpdateTextView == activity.tvFromLabel;
        // One Calendar supplies both the preset year, month and day and the max-date limit, so the
        // dialog opens on today and today is also the last date allowed. MONTH is zero-based,
        // which is what DatePickerDialog expects.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new ApplianceDateSetListener(activity, alwaysFrom), year, month, day);
        final long now = c.getTimeInMillis();
        // setMaxDate takes epoch milliseconds; passing the current instant disables every future
        // day, so neither end of the range can be later than today.
        datePickerDialog.getDatePicker().setMaxDate(now);
        datePickerDialog.show();
    }

    /**
     * Required by ApplianceTaggedAdapter.ApplianceClickListener; the body is empty, so calling it
     * has no effect.
     */
    @Override
    public final void onItemClick(final ApplianceTaggedModel.Data appliance, View view) {
    }

    /**
     * Used in onCreate only as a size threshold: size() > 0 means the saved profile list has at
     * least one entry.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * Final, so the list given to ApplianceLiveAdapter in onCreate is the same object that
     * clearTable empties; it is only changed in place, never replaced.
     */
    public final ArrayList<ApplianceLiveDataModel.Data> dataList = new ArrayList<>();

    /**
     * Empties dataList and removes the RecyclerView's current child views; no adapter notify call
     * is made here.
     */
    public final void clearTable() {
        dataList.clear();
        mrecyclerView.removeAllViews();
    }

    /**
     * Prefixing "" makes a String even from null, so showToast(null) displays the text "null"
     * rather than failing. The toast uses the application context and the long duration.
     */
    public final void showToast(final String message) {
        Toast.makeText(getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the binding looks up each
        // @BindView id in the inflated layout, and a missing required view makes bind throw.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_live_data);
        ButterKnife.bind(this);

        // Vertical, top-to-bottom list backed by the shared dataList.
        mrecyclerView.setLayoutManager(new LinearLayoutManager(ApplianceLiveDataActivity.this, LinearLayoutManager.VERTICAL, false));
        final ApplianceLiveAdapter adapter = new ApplianceLiveAdapter(dataList);
        mrecyclerView.setAdapter(adapter);
        // Keeps only profiles with a non-empty deviceId; a null or empty saved list leaves
        // connectionProfileList empty. Example: three saved profiles with device ids "D1", "" and
        // null give a list of one.
        ArrayList<ConnectionProfile> connectionProfiles = App.getPrefManager().getConnProfiles();
        ArrayList<ConnectionProfile> connectionProfileList = new ArrayList<>();
        if (connectionProfiles != null && connectionProfiles.size() > INITIAL_INDEX) {
            for (final ConnectionProfile connectionProfile : connectionProfiles) {
                if (!TextUtils.isEmpty(connectionProfile.deviceId)) {
                    connectionProfileList.add(connectionProfile);
                }
            }
        }
        // Sorting needs ConnectionProfile to be Comparable. The picker order and the index search
        // below follow this sorted order, not the stored order.
        Collections.sort(connectionProfileList);
        // Hidden by default; only the non-demo path with no device profile shows it.
        tvNoDataFound.setVisibility(View.GONE);
        // No profile has a device. In demo mode the energy data for the current user id is
        // requested, and EnergyDataCallback receives the activity and that id. Otherwise every
        // input and table part is hidden and only the no-data text remains.
        if (connectionProfileList.size() == 0) {
            if (AppUtils.isDemoMode()) {
                String uidNo = AppUtils.getUserId();
                UIDReq uid = new UIDReq();
                uid.uidNo = uidNo;
                getApplicationContext();
                ApiCalls.fetchEnergyConsumption(uid, new EnergyDataCallback(this, uidNo));
                profileSelectWrapper.setVisibility(View.GONE);
            } else {
                profileSelectWrapper.setVisibility(View.GONE);
                llInputLayout.setVisibility(View.GONE);
                llTableHeader.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
                tvNoDataFound.setVisibility(View.VISIBLE);
            }

        } else {
            // The picker is shown only when App.appMode is 2, 4 or 5. In any other mode its
            // wrapper is hidden and no adapter or selection listener is attached.
            int appMode = App.appMode;
            if ((appMode != 2 && appMode != 4 && appMode != 5) || connectionProfileList.size() == 0) {
                profileSelectWrapper.setVisibility(View.GONE);
            } else {
                for (final ConnectionProfile connectionProfile : connectionProfileList) {
                    if (!TextUtils.isEmpty(connectionProfile.deviceId)) {
                        connectionProfile.includeDevice();
                    }
                }
                // includeDevice is called on every profile before this adapter is built; the
                // default dropdown row shows each item's toString().
                ArrayAdapter<ConnectionProfile> profileArrayAdapter = new ArrayAdapter<>(this,
                        R.layout.support_simple_spinner_dropdown_item, connectionProfileList);
                profilePicker.setAdapter(profileArrayAdapter);
                int index = 0;
                // Restores the saved selection by choosing the first profile whose uidNo equals
                // the stored "selected_appliance_uid". Example: if the sorted list holds uids A,
                // B, C and B is stored, index becomes 1. An empty pref or no match keeps index 0,
                // the first profile.
                if (!TextUtils.isEmpty(App.getPrefManager().prefs.getString("selected_appliance_uid", ""))) {
                    String uid = App.getPrefManager().prefs.getString("selected_appliance_uid", "");
                    for (int i = 0; i < connectionProfileList.size(); i++) {
                        if (uid.equals(connectionProfileList.get(i).uidNo)) {
                            androidx.activity.result.LogAndTextHelpers.logDebug("index: ", i, "ApplianceIdInfo");
                            index = i;
                            break;
                        }
                    }
                    profilePicker.setSelection(index);
                } else {
                    profilePicker.setSelection(index);
                }
                // The listener is given the same sorted list that the adapter uses, so a spinner
                // position maps to the same profile in both.
                profilePicker.setOnItemSelectedListener(new ApplianceProfileSelectedListener(this, connectionProfileList));
            }
        }

        btn_submit.setOnClickListener(new com.obromex.android.sdk.ClickHandler(this, 10));

        // The label and the value view of each end share one listener instance. When
        // showDatePicker is given one of these views, it treats tvFromDate and tvFromLabel as the
        // from end and the other two as the to end.
        final ViewClickListener viewClickListener = new ViewClickListener(this, 7);

        tvFromDate.setOnClickListener(viewClickListener);
        tvFromLabel.setOnClickListener(viewClickListener);
        tvToDate.setOnClickListener(viewClickListener);
        tvToLabel.setOnClickListener(viewClickListener);
    }
}
