/*
 * Lists the appliances mapped to the user's USC number and edits them in a dialog. onCreate puts
 * an adapter over an empty list and asks ApiCalls for the appliance list, with a
 * DeviceMappingListener handling the result. The add and audit buttons hand off to listeners
 * chosen by the codes 13 and 15. showApplianceDialog builds the add or update dialog and stores
 * state in public fields that its button listeners read: applianceName, applianceType, dialog and
 * loadingIndicator. showLoading routes loader changes through the UI thread.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.ActivityClickListener;
import in.coral.met.R;
import in.coral.met.adapters.DeviceMapAdapter;
import in.coral.met.models.ApplianceModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.util.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.ApplianceDeleteClickListener;
import app.handlers.DeviceMappingListener;
import app.handlers.DeviceMappingSaveClickListener;
import app.callback.ActivityRunnable;
import app.network.callbacks.ApiCalls;
import app.auth.ViewClickListener;
import app.dialogs.SelectionDialog;

public class DeviceMappingActivity extends AppCompatActivity {
    public static final int defaultModeId = 0;

    @BindView(R.id.txt_usc) TextView txt_usc;
    @BindView(R.id.loading_indicator) RelativeLayout loadingIndicator;
    @BindView(R.id.appliance_recycler_view) RecyclerView recyclerView;
    @BindView(R.id.add_new_btn) FloatingActionButton add_new_btn;
    @BindView(R.id.btn_auditStart) Button btn_auditStart;


    public String uscNumber = "";
    /**
     * Holds the appliance id, not the display name, once the update dialog fills it in.
     */
    public String applianceName = "";
    public String applianceType = "";
    public ArrayList<ApplianceModel> appliances = new ArrayList<>();
    public DeviceMapAdapter adapter;
    public ArrayList<String> applianceNames = new ArrayList<>();
    public LinkedHashMap<String, ApplianceModel> applianceMap = new LinkedHashMap<>();
    public SelectionDialog apiCall;
    /**
     * Holds the most recently created appliance dialog. Each call to showApplianceDialog replaces
     * it.
     */
    public AlertDialog dialog;
    /**
     * Set to this in onCreate. The dialog builders use it as their context.
     */
    public DeviceMappingActivity self;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_mapping);

        ButterKnife.bind(this);
        self = this;
        // The screen always works on the signed-in user's id, and it is shown in the header.
        uscNumber = AppUtils.getUserId();
        txt_usc.setText("USC No : " + uscNumber);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        // A fresh list is created before the adapter, so the adapter and the appliances field
        // share the same list object.
        appliances = new ArrayList<>();
        adapter = new DeviceMapAdapter(new DeviceMappingListener(this), appliances);
        recyclerView.setAdapter(adapter);

        // Results go to a second DeviceMappingListener instance, separate from the one the adapter
        // holds.
        ApiCalls.fetchApplianceList(uscNumber, new DeviceMappingListener(this));


        add_new_btn.setOnClickListener(new ViewClickListener(this, 13));

        btn_auditStart.setOnClickListener(new ActivityClickListener(this, 15));

    }

    public final void showToast(String message){
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Toggles whichever indicator the field refers to at the time. After showApplianceDialog runs,
     * that is the dialog's indicator, not the screen's.
     */
    public static void setLoadingVisible(DeviceMappingActivity activity, boolean b) {
        activity.loadingIndicator.setVisibility(b ? View.VISIBLE : View.GONE);
    }


    /**
     * Posts ActivityRunnable with code 8 to the UI thread, so network callbacks on other threads
     * can call it.
     */
    public final void showLoading(boolean show) {
        runOnUiThread(new ActivityRunnable(8, this, show));
    }


    public final void showApplianceDialog(boolean isUpdate , ApplianceModel applianceModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(self, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        LayoutInflater inflater = LayoutInflater.from(self);
        View v = inflater.inflate(R.layout.dlg_device_mapping, null);
        builder.setView(v);
        builder.setCancelable(true);

        TextView txtUscNo = v.findViewById(R.id.uscNo);
        // Replaces the screen's loading indicator field with the dialog's indicator. Later loader
        // toggles affect the dialog's view even after the dialog is closed.
        loadingIndicator = (RelativeLayout) v.findViewById(R.id.loading_indicator);
        AppCompatButton btn_appliance = (AppCompatButton) v.findViewById(R.id.btn_appliance);
        AppCompatButton btn_save = (AppCompatButton) v.findViewById(R.id.btn_save);
        AppCompatButton btn_Exit = (AppCompatButton) v.findViewById(R.id.btn_Exit);
        TextInputEditText deviceName =    v.findViewById(R.id.deviceName);

        txtUscNo.setText("USC No : " + uscNumber);

        btn_appliance.setOnClickListener(new ActionClickListener(4, this, btn_appliance));


        // Update mode relabels the buttons as update and delete and prefills them from the model.
        // Any exception, for example from a null model, is printed, and the dialog still opens
        // with whatever was filled so far.
        if(isUpdate){
            btn_save.setText(getResources().getString(R.string.update));
            btn_Exit.setText(getResources().getString(R.string.delete));


                try {
                    btn_appliance.setText("" + applianceModel.getApplianceDisplayName());
                    applianceName = applianceModel.getApplianceId();
                    applianceType = applianceModel.getCategory();
                    deviceName.setText(""+applianceModel.getPmdId());

                } catch (Exception e) {
                    e.printStackTrace();
                }


        }


        // Receives isUpdate so that one button can act either as exit or as delete.
        btn_Exit.setOnClickListener(new ApplianceDeleteClickListener(this, isUpdate, applianceModel, 1));


        // The save listener reads the chosen appliance from the button label and the device name
        // from the field, and receives the model together with the update flag.
        btn_save.setOnClickListener(new DeviceMappingSaveClickListener(this,btn_appliance,deviceName,applianceModel,isUpdate));


        dialog = builder.create();
        dialog.show();

    }

}
