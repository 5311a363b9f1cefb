/*
 * Settings screen for one smart connection, identified by the "bspId" and "deviceName" extras.
 * onResume reloads the connection's details from the server whenever the screen returns to the
 * front. A single onClick dispatches row taps: mapping opens an appliance bottom sheet, scheduling
 * opens the schedule list, energy limit opens an input dialog, and bypass or auto-cut ask for
 * confirmation first. Reset icons go through showResetDialog, which posts an unset request for one
 * config type. Both reset and energy-limit requests use AppUtils.pendingText as the entity id,
 * while bspId only labels dialogs and is passed to the schedule list. Network replies are handled
 * by callback objects that receive this activity and use its public fields.
 */
package in.coral.met.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.MapAllotApplianceRequest;
import in.coral.met.models.SmartConnectionTimerRequest;
import in.coral.met.models.SmartConnectionsListMainResp;

import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;

import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import app.dispatch.ConfirmationCallback;

import app.handlers.BypassMapClickListener;
import app.handlers.DialogDismissListener2;
import app.handlers.DialogDismissListener3;
import app.handlers.NoOpDialogClickListener;
import app.handlers.NoOpDialogClickListener2;
import app.handlers.SmartConnectionAutoCutoffListener;
import app.handlers.SmartConnectionSettingsSheetListener;

public class SmartConnectionSettingsActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    public final String timerType = "TIMER";
    public final String energyLimitType = "ENERGY_LIMIT";
    public final String schedulerType = "SCHEDULER";
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtMapDesc)
    TextView txtMapDesc;
    @BindView(R.id.txtScheduleDesc)
    TextView txtScheduleDesc;
    @BindView(R.id.txtTimerDesc)
    TextView txtTimerDesc;
    @BindView(R.id.txtEnergyLimitText)
    TextView txtEnergyLimitText;
    @BindView(R.id.txtAutoTimerDesc)
    TextView txtAutoTimerDesc;
    @BindView(R.id.txtDeleteByPass)
    TextView txtDeleteByPass;
    @BindView(R.id.txtDeleteAutoCutOff)
    TextView txtDeleteAutoCutOff;
    @BindView(R.id.txtDeleteTimer)
    TextView txtDeleteTimer;
    @BindView(R.id.txtEditTimer)
    TextView txtEditTimer;
    @BindView(R.id.txtDeleteEnergyLimit)
    TextView txtDeleteEnergyLimit;
    @BindView(R.id.txtEditEnergyLimit)
    TextView txtEditEnergyLimit;
    @BindView(R.id.rlMap)
    RelativeLayout rlMap;
    @BindView(R.id.rlSchedule)
    RelativeLayout rlSchedule;
    @BindView(R.id.rlTimer)
    RelativeLayout rlTimer;
    @BindView(R.id.rlEnergyLimit)
    RelativeLayout rlEnergyLimit;
    @BindView(R.id.rlAutoTimer)
    RelativeLayout rlAutoTimer;
    @BindView(R.id.rlByPass)
    RelativeLayout rlByPass;
    @BindView(R.id.rlAutoCut)
    RelativeLayout rlAutoCut;
    @BindView(R.id.imgResetSchedule)
    ImageView imgResetSchedule;
    @BindView(R.id.imgResetEnergy)
    ImageView imgResetEnergy;
    @BindView(R.id.imgResetTimer)
    ImageView imgResetTimer;
    @BindView(R.id.imgResetOffTimer)
    ImageView imgResetOffTimer;
    @BindView(R.id.txtTimerAction)
    TextView txtTimerAction;
    @BindView(R.id.txtTimerInMinutes)
    TextView txtTimerInMinutes;
    @BindView(R.id.llTimerInfo)
    LinearLayout llTimerInfo;
    @BindView(R.id.llEnergyInfo)
    LinearLayout llEnergyInfo;
    @BindView(R.id.txtEnergyLimit)
    TextView txtEnergyLimit;

    /**
     * Public so that callback and listener classes holding this activity can read and write these
     * values. units pre-fills the energy-limit dialog, and listResponse is what the schedule
     * screen receives as JSON.
     */
    public int counter = 0;
    public String units = "";
    public SmartConnectionsListMainResp listResponse;

    public String bspId = "";
    public String deviceName = "";

    /**
     * Static helper for a removal confirmation. The title is used both in the heading ("Remove " +
     * title) and by RemoveApplianceClickListener when OK is pressed.
     */
    public static void showRemoveDialog(SmartConnectionSettingsActivity activity, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Remove " + title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new RemoveApplianceClickListener(activity, title));
        builder.setNegativeButton("Cancel", new DialogDismissListener2());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_connection_settings);
        ButterKnife.bind(this);

        // The activity is the one click listener for all these views, and onClick tells them apart
        // by view id.
        rlSchedule.setOnClickListener(this);
        txtScheduleDesc.setOnClickListener(this);
        rlTimer.setOnClickListener(this);
        txtTimerDesc.setOnClickListener(this);
        rlEnergyLimit.setOnClickListener(this);
        txtEnergyLimitText.setOnClickListener(this);
        rlAutoTimer.setOnClickListener(this);
        txtAutoTimerDesc.setOnClickListener(this);
        imgResetSchedule.setOnClickListener(this);
        imgResetOffTimer.setOnClickListener(this);
        imgResetTimer.setOnClickListener(this);
        imgResetEnergy.setOnClickListener(this);
        rlAutoCut.setOnClickListener(this);
        rlByPass.setOnClickListener(this);
        rlMap.setOnClickListener(this);
        txtMapDesc.setOnClickListener(this);

        // getStringExtra returns null for a missing extra, so these fields can become null here,
        // replacing the "" defaults. Later code checks them with TextUtils.isEmpty, which accepts
        // null.
        if (getIntent() != null) {
            bspId = getIntent().getStringExtra("bspId");
            deviceName = getIntent().getStringExtra("deviceName");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_smart_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Delete asks before removing. The bspId is used as the title in the message, e.g. "…
        // remove BSP1 connection ?", and is passed to SmartConnectionRemoveClickListener.
        // Returning true marks the item as handled.
        if (id == R.id.action_delete) {
            String title = bspId;
            String message = "Are you sure do you want to remove " + title + " connection ?";
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Remove ?");
            builder.setMessage(message);
            builder.setPositiveButton("REMOVE", new SmartConnectionRemoveClickListener(this, title));
            builder.setNegativeButton("CANCEL", new DialogDismissListener3());
            AlertDialog dialog = builder.create();
            dialog.show();

            return true;
        }

        // Edit fetches the appliance list for the current profile's uidNo. With no profile nothing
        // is sent, but the item still counts as handled.
        if (id == R.id.action_edit) {
            final ConnectionProfile connectionProfile = App.connectionProfile;
            if (connectionProfile != null) {
                ApiCalls.fetchApplianceList(connectionProfile.uidNo, new ConfirmationCallback(this, 28));
            }
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem itemEdit = menu.findItem(R.id.action_edit);

        // Edit is hidden when deviceName is null or empty, or when it starts with "BSP00". For
        // example, "BSP001" hides it and "SOCKET1" leaves it visible.
        if (!TextUtils.isEmpty(deviceName)) {
            if (deviceName.startsWith("BSP00")) {
                itemEdit.setVisible(false);
            }
        } else {
            itemEdit.setVisible(false);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on screens opened from here, such as the
        // schedule list. With no bspId, no request is made.
        if (!TextUtils.isEmpty(bspId)) {
            loadConnectionDetails();
        }

    }

    /**
     * Asks for confirmation before an unset request. configType picks which setting is cleared,
     * and message is handed to ErrorMessageCallback along with the activity. The progress bar is
     * shown only after RESET is pressed.
     */
    public void showResetDialog(final String message, final String configType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Reset ?");
        builder.setMessage("Are you sure do you want to reset ?");
        builder.setPositiveButton("RESET", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                progressBar.setVisibility(View.VISIBLE);
                final MapAllotApplianceRequest request = new MapAllotApplianceRequest();
                request.configType = configType;
                // The entity comes from the shared AppUtils.pendingText, not from bspId, so it
                // must already hold the right value when the dialog is confirmed.
                request.entityId = AppUtils.pendingText;
                ApiClientProvider.receiverClient().createService(MetApiService.class)
                        .unsetScheduleAllotment(PrefsManager.getInstance(SmartConnectionSettingsActivity.this).getPhoneNumber(), request)
                        .enqueue(new ErrorMessageCallback(SmartConnectionSettingsActivity.this, message));

            }
        });
        builder.setNegativeButton("Cancel", new DismissOnClickListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The info blocks and the two delete labels are hidden before every fetch, so each reload
     * starts from the same hidden state. With no current profile the request is skipped, and the
     * progress bar is not shown.
     */
    public void loadConnectionDetails() {
        llTimerInfo.setVisibility(View.GONE);
        llEnergyInfo.setVisibility(View.GONE);
        txtDeleteAutoCutOff.setVisibility(View.GONE);
        txtDeleteByPass.setVisibility(View.GONE);
        final ConnectionProfile connectionProfile = App.connectionProfile;
        if (connectionProfile != null) {
            progressBar.setVisibility(View.VISIBLE);
            ApiClientProvider.receiverClient().createService(MetApiService.class)
                    .fetchSmartConnections(PrefsManager.getInstance(this).getPhoneNumber(), connectionProfile.uidNo)
                    .enqueue(new SmartConnectionsLoadCallback(this));
        }

    }


    /**
     * Shows an input dialog for the energy limit, pre-filled with the last known units when that
     * value is non-empty.
     */
    public void showEnergyLimitDialog() {

        View layoutView = LayoutInflater.from(this).inflate(R.layout.alert_smart_connection_energy_limit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layoutView);
        final AlertDialog dialog = builder.create();
        dialog.show();

        final TextInputEditText inpUnits = layoutView.findViewById(R.id.inpUnits);
        CardView cardSave = layoutView.findViewById(R.id.cardSave);

        if (!TextUtils.isEmpty(units)) {
            inpUnits.setText(units);
        }

        cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local units shadows the activity field, and the field is not updated here.
                // The typed value reaches the server request and SmartScheduleCallback.
                String units = inpUnits.getText().toString();
                // Empty input shows a toast and keeps the dialog open, so nothing is sent.
                if (TextUtils.isEmpty(units)) {
                    DialogUtils.showToast(Toast.LENGTH_SHORT, "Please enter units");
                    return;
                }
                // The dialog closes before the request is sent, and the progress bar signals the
                // pending call.
                dialog.dismiss();
                progressBar.setVisibility(View.VISIBLE);
                final SmartConnectionTimerRequest request = new SmartConnectionTimerRequest();
                request.entityId = AppUtils.pendingText;
                request.energyLimit = units;
                request.configType = energyLimitType;
                ApiClientProvider.receiverClient().createService(MetApiService.class)
                        .setSmartConnectionTimer(PrefsManager.getInstance(SmartConnectionSettingsActivity.this).getPhoneNumber(), request)
                        .enqueue(new SmartScheduleCallback(SmartConnectionSettingsActivity.this, units));
            }
        });

    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Each row and its description text share a case, so tapping either does the same
            // thing.
            case R.id.txtMapDesc:
            case R.id.rlMap:
                ApplianceListBottomSheetFragment applianceListBottomSheetFragment = new ApplianceListBottomSheetFragment();
                // The bottom sheet reports the chosen appliance through a listener that holds this
                // activity.
                applianceListBottomSheetFragment.selectionListener = new SmartConnectionSettingsSheetListener(this);
                applianceListBottomSheetFragment.show(getSupportFragmentManager(), applianceListBottomSheetFragment.getTag());
                break;

            case R.id.rlSchedule:
            case R.id.txtScheduleDesc:
                Intent intent = new Intent(SmartConnectionSettingsActivity.this, SmartConnectionsScheduleListActivity.class);
                intent.putExtra("bspId", bspId);
                // listResponse is serialized exactly as it stands at the time of the tap,
                // including before any load has filled it.
                intent.putExtra("data", AppUtils.helper.toJson(listResponse));
                startActivity(intent);
                break;

            case R.id.rlEnergyLimit:
            case R.id.txtEnergyLimitText:
                showEnergyLimitDialog();

                break;

            case R.id.rlByPass:

                // Bypass and auto-cut change the device's behavior, so each waits for a Yes, and
                // Cancel only closes the dialog.
                new AlertDialog.Builder(this)
                        .setTitle("Confirm ?")
                        .setMessage("Are you sure you want to enable BYPASS?")
                        .setPositiveButton("Yes", new BypassMapClickListener(this))
                        .setNegativeButton("Cancel", new NoOpDialogClickListener2())
                        .show();

                break;

            case R.id.rlAutoCut:
                new AlertDialog.Builder(this)
                        .setTitle("Confirm ?")
                        .setMessage("Are you sure you want to enable AUTO-CUT?")
                        .setPositiveButton("Yes", new SmartConnectionAutoCutoffListener(this))
                        .setNegativeButton("Cancel", new NoOpDialogClickListener())
                        .show();

                break;

            case R.id.imgResetSchedule:
                showResetDialog("Scheduler reset successfully!", schedulerType);
                break;

            // Both timer reset icons clear the same TIMER config type; only the success message
            // differs.
            case R.id.imgResetOffTimer:
                showResetDialog("Auto OFF timer reset successfully!", timerType);
                break;

            case R.id.imgResetTimer:
                showResetDialog("Timer reset successfully!", timerType);
                break;

            case R.id.imgResetEnergy:
                showResetDialog("Energy monitoring reset successfully!", energyLimitType);
                break;
        }

    }
}
