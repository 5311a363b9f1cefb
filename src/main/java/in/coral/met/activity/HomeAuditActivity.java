/*
 * Lists the appliances registered under the connection profile's USC number and wires click
 * handlers for adding, editing and the audit button. onCreate sets up the list and calls
 * loadAppliances, whose response reaches onAppliancesLoaded. That method moves the appliance
 * displayed as MAINS into the header and hands the rest to DeviceMapAdapter through its static
 * devices list. showMappingDialog opens a full-screen form for one mapping and leaves its state on
 * activity fields (selectedId, selectedType, dialog, loadingIndicator) where the handlers it wires
 * get the activity itself.
 */
package in.coral.met.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import app.actions.ApplianceClickAction;
import app.auth.ViewClickListener;
import app.callbacks.ActivityCallback;
import app.dialogs.SelectionDialog;
import app.dispatch.RunOnUiRunnable;
import app.handlers.DeviceSaveClickListener;
import app.handlers.HomeAuditStartListener;
import app.listeners.ApplianceActionListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.DeviceMapAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class HomeAuditActivity extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    /**
     * Set to this in onCreate and used as the dialog's context and the list callback's argument,
     * so it is null before onCreate runs.
     */
    public HomeAuditActivity hostActivity;

    @BindView(R.id.txt_usc)
    TextView txt_usc;

    /**
     * uscNo stays "" without a profile and is then sent as the lookup key unchanged; selectedId
     * and selectedType are filled when the mapping dialog opens in edit mode.
     */
    public String uscNo = "", selectedId = "", selectedType = "";
    public SelectionDialog pendingCall;

    @BindView(R.id.loading_indicator)
    RelativeLayout loadingIndicator;
    @BindView(R.id.appliance_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.add_new_btn)
    FloatingActionButton add_new_btn;
    @BindView(R.id.btn_auditStart)
    Button btn_auditStart;
    @BindView(R.id.applince_name)
    TextView applince_name;
    @BindView(R.id.deviceName)
    TextView deviceName;
    @BindView(R.id.im_Edit)
    ImageView im_Edit;



    public ApplianceModel mainsAppliance;


    public DeviceMapAdapter applianceAdapter;
    public ArrayList<ApplianceModel> appliances = new ArrayList<>();
    public ArrayList<String> applianceNames = new ArrayList<>();
    /**
     * Keys look like "Fan - 60 w". Two appliances with the same name and wattage share a key, and
     * the later one replaces the earlier while keeping the first one's place in iteration order.
     */
    public LinkedHashMap<String, ApplianceModel> applianceMap = new LinkedHashMap<>();

    public AlertDialog dialog;


    //Refresh the associated appliances on each Activity Return
    public void loadAppliances() {
        // onAppliancesLoaded is passed as a method reference, so the server response lands there.
        app.network.callbacks.AppListCallback callBack = new app.network.callbacks.AppListCallback(this::onAppliancesLoaded, hostActivity);
        ApiClientProvider.receiverClient().b(MetApiService.class).fetchApplianceModelsByUid(uscNo).enqueue(callBack);
    }


    public void onAppliancesLoaded(final DataListResponse arrayResult) {
        if (arrayResult != null && arrayResult.dataList != null) {
            // This reassignment doesn't reach the list instance given to the adapter in onCreate;
            // the adapter receives the new data through the static DeviceMapAdapter.devices
            // assignment below.
            appliances = arrayResult.dataList;
            // A fresh map on each load, so entries from an earlier load don't linger.
            applianceMap = new LinkedHashMap<>();
            for (ApplianceModel am : appliances) {
                applianceMap.put(am.getApplianceName() + " - " + am.getWatts() + " w", am);
            }
            // separating the MAINS appliance from the rest
            ArrayList<ApplianceModel> appliances2 = new ArrayList<>();
            mainsAppliance = null;
            for (ApplianceModel am : appliances) {
                // Matched ignoring case, and the last MAINS entry wins. With none in the new list,
                // mainsAppliance stays null.
                if ("MAINS".equalsIgnoreCase(am.getApplianceDisplayName()))
                    mainsAppliance = am;
                else
                    appliances2.add(am);
            }
            // A static field, so every DeviceMapAdapter instance shares it; it is set before
            // notifyDataSetChanged so the refresh sees the new list.
            DeviceMapAdapter.devices = appliances2;
            // = binding data
            if (applianceAdapter != null)
                applianceAdapter.notifyDataSetChanged();
            if (null != mainsAppliance) {
                if (!TextUtils.isEmpty(mainsAppliance.getApplianceDisplayName())) {
                    // Shows the display name and, on a second line, the label in parentheses, e.g.
                    // "MAINS\n(Kitchen)"; an empty label leaves the second line blank.
                    applince_name.setText(String.format("%s\n%s"
                            , (mainsAppliance.getApplianceDisplayName() != null ? mainsAppliance.getApplianceDisplayName() : "")
                            , (mainsAppliance.getLabel() != null && !"".equals(mainsAppliance.getLabel()) ?
                                    "(" + mainsAppliance.getLabel() + ")" : "")));
                }
                // An empty PMD id leaves the text deviceName already showed.
                if (!TextUtils.isEmpty(mainsAppliance.getPmdId())) {
                    deviceName.setText(mainsAppliance.getPmdId());
                }
                im_Edit.setOnClickListener(new HomeAuditStartListener(
                        this
                ));
            } else {
                // No MAINS any more: the header goes back to its empty state.
                applince_name.setText("");
                deviceName.setText("");
                im_Edit.setOnClickListener(null);
            } // end: mains check

        } else {
            // On a null response or null list, the previous appliances, map, adapter data and
            // header all stay as they were.
            Toast.makeText(getApplicationContext(), "No data Found ! ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggles whichever view loadingIndicator points to at call time; after showMappingDialog that
     * is the dialog's indicator, not the activity's.
     */
    public static void setLoadingIndicator(HomeAuditActivity activity, boolean isLoading) {
        activity.loadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }



    @SuppressLint("SetTextI18n")
    public void showMappingDialog(boolean isUpdate, ApplianceModel am) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                hostActivity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        View parent = LayoutInflater.from(hostActivity).inflate(R.layout.dlg_device_mapping, null);
        builder.setView(parent);
        builder.setCancelable(true);

        // This local shadows the uscNo field, hence this.uscNo below.
        TextView uscNo = parent.findViewById(R.id.uscNo);
        // Repoints the shared loadingIndicator field at the dialog's copy, so later loading
        // toggles show inside the dialog.
        loadingIndicator = parent.findViewById(R.id.loading_indicator);
        AppCompatButton applianceName = parent.findViewById(R.id.btn_appliance);
        AppCompatButton deviceSave = parent.findViewById(R.id.btn_save);
        AppCompatButton btnExit = parent.findViewById(R.id.btn_Exit);
        TextInputEditText deviceName = parent.findViewById(R.id.deviceName);
        uscNo.setText("USC No : " + this.uscNo);
        applianceName.setOnClickListener(new ApplianceClickAction(
                3
                , this
                , applianceName
        ));
        // If it is an Edit Mode
        if (isUpdate) {
            deviceSave.setText(getResources().getString(R.string.update));
            btnExit.setText(getResources().getString(R.string.delete));
            // Any exception while filling is printed and the remaining fields are skipped, but the
            // dialog still opens; with a null am the first call throws, so nothing changes,
            // selectedId and selectedType included.
            try {
                applianceName.setText("" + am.getApplianceName());
                selectedId = am.getApplianceId();
                selectedType = am.getCategory();
                deviceName.setText("" + am.getPmdId());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Both handlers get am and isUpdate exactly as passed in, which tells them whether this is
        // a create or an edit.
        btnExit.setOnClickListener(new ApplianceActionListener(
                this,
                isUpdate,
                am,
                2));
        deviceSave.setOnClickListener(new DeviceSaveClickListener(
                this,
                applianceName,
                deviceName,
                am,
                isUpdate));
        // Each call replaces the dialog field; an earlier dialog is not dismissed here.
        dialog = builder.create();
        dialog.show();
    }


    @Override
    public void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_audit);
        ButterKnife.bind(this);
        hostActivity = this;
        if (null != App.connectionProfile) {
            uscNo = App.connectionProfile.uidNo;
        }
        androidx.activity.AppHelpers.appendAndShow(new StringBuilder("USC No : "), uscNo, txt_usc);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL));
        appliances = new ArrayList<>();
        // The adapter starts with the empty list built just above; rows arrive later through
        // onAppliancesLoaded.
        applianceAdapter = new DeviceMapAdapter(new ActivityCallback(this, 6),
               appliances);
        recyclerView.setAdapter(applianceAdapter);
        // = loading appliances from server
        loadAppliances();
        // click listener--add new
        add_new_btn.setOnClickListener(new com.obromex.android.sdk.ClickHandler(this, 16));
        // = click : btn_auditStart
        btn_auditStart.setOnClickListener(new ViewClickListener(this,15));
    } // onCreate(
    // Bundle savedInstanceState)

    public void showLoadingOnUiThread(final boolean isLoading) {
        // runOnUiThread runs the runnable at once on the UI thread and posts it otherwise, so
        // callers off the UI thread can use this.
        runOnUiThread(new RunOnUiRunnable(4, this, isLoading));
    }
    public void showToast(String message) {
        // The "" prefix turns a null message into the text "null" instead of failing.
        Toast.makeText(getApplicationContext(), "" + message,
                Toast.LENGTH_LONG).show();
    }
} // end: activity class
