/*
 * Shows and edits one smart connection's settings in a bottom sheet: timer, energy limit,
 * schedule, auto-cut, bypass, appliance mapping, reset and remove. The opener fills the public
 * fields (connectionName, applianceId, timerMinutes, energyLimitUnits, mainResponse) before
 * showing it, since onCreateView and onResume read them. onCreateView binds views and routes most
 * taps through onClick, which opens confirm dialogs, other sheets or one of two inline editors
 * shown in place of nsvSettings. Server calls go through MetApiService keyed by the stored phone
 * number, mostly with the shared static AppUtils.pendingText as entity id, and replies reach
 * listener classes handed this fragment.
 */
package in.coral.met.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.MapAllotApplianceRequest;
import in.coral.met.models.SmartConnectionTimerRequest;
import in.coral.met.models.SmartConnectionsListMainResp;

import app.analytics.CallbackHandler;
import app.listeners2.AutoCutoffClickListener;
import listeners.BypassConfirmClickListener;
import app.listeners2.DialogDismissListener;
import app.listeners2.NoOpDialogClickListener;
import app.listeners2.NoOpDialogListener;
import listeners.PendingRequestsAdapter;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;
import app.util.DialogUtils;
import app.util.PrefsManager;

public class SmartConnectionSettingsBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Save button of the energy-limit panel, bound from R.id.cardSave; showEnergyLimitEditor gives
     * it a new click listener on each call.
     */
    @BindView(R.id.cardSave)
    CardView cardSaveEnergyLimit;
    @BindView(R.id.cardSaveTimer)
    CardView cardSaveTimer;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.imgCloseEL)
    ImageView imgCloseEL;
    @BindView(R.id.imgCloseTimer)
    ImageView imgCloseTimer;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.imgEdit)
    ImageView imgEdit;
    @BindView(R.id.imgResetEnergy)
    ImageView imgResetEnergy;
    @BindView(R.id.imgResetOffTimer)
    ImageView imgResetOffTimer;
    @BindView(R.id.imgResetSchedule)
    ImageView imgResetSchedule;
    @BindView(R.id.imgResetTimer)
    ImageView imgResetTimer;
    /**
     * Energy-limit units input, bound from R.id.inpUnits; prefilled from energyLimitUnits and read
     * when the save card is tapped.
     */
    @BindView(R.id.inpUnits)
    TextInputEditText inpUnitsEnergyLimit;
    /**
     * Timer minutes input; showTimerEditor prefills it only when the minutes passed in are not 0.
     */
    @BindView(R.id.inpUnitsTimer)
    TextInputEditText inpUnitsTimer;
    @BindView(R.id.llEnergyInfo)
    LinearLayout llEnergyInfo;
    @BindView(R.id.llEnergyLimit)
    LinearLayout llEnergyLimit;
    @BindView(R.id.llSetAutoTimer)
    LinearLayout llSetAutoTimer;
    @BindView(R.id.llTimerInfo)
    LinearLayout llTimerInfo;
    /**
     * Main settings list; hidden while an inline editor is open, and shown again when the
     * energy-limit save passes its empty check.
     */
    @BindView(R.id.nsvSettings)
    NestedScrollView nsvSettings;
    /**
     * Made visible when a reset or energy-limit request is sent; refreshStatus hides it.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rlAutoCut)
    RelativeLayout rlAutoCut;
    @BindView(R.id.rlAutoTimer)
    RelativeLayout rlAutoTimer;
    @BindView(R.id.rlByPass)
    RelativeLayout rlByPass;
    @BindView(R.id.rlEnergyLimit)
    RelativeLayout rlEnergyLimit;
    @BindView(R.id.rlMap)
    RelativeLayout rlMap;
    @BindView(R.id.rlSchedule)
    RelativeLayout rlSchedule;
    @BindView(R.id.rlTimer)
    RelativeLayout rlTimer;
    @BindView(R.id.txtApplianceName)
    TextView txtApplianceName;
    @BindView(R.id.txtApplianceNameEL)
    TextView txtApplianceNameEL;
    @BindView(R.id.txtApplianceNameTimer)
    TextView txtApplianceNameTimer;
    @BindView(R.id.txtAutoTimerDesc)
    TextView txtAutoTimerDesc;
    @BindView(R.id.txtDeleteAutoCutOff)
    TextView txtDeleteAutoCutOff;
    @BindView(R.id.txtDeleteByPass)
    TextView txtDeleteByPass;
    @BindView(R.id.txtDeleteEnergyLimit)
    TextView txtDeleteEnergyLimit;
    @BindView(R.id.txtDeleteTimer)
    TextView txtDeleteTimer;
    @BindView(R.id.txtEditEnergyLimit)
    TextView txtEditEnergyLimit;
    @BindView(R.id.txtEditTimer)
    TextView txtEditTimer;
    @BindView(R.id.txtEnergyLimit)
    TextView txtEnergyLimit;
    @BindView(R.id.txtEnergyLimitText)
    TextView txtEnergyLimitText;
    @BindView(R.id.txtMapDesc)
    TextView txtMapDesc;
    @BindView(R.id.txtScheduleDesc)
    TextView txtScheduleDesc;
    @BindView(R.id.txtTimerAction)
    TextView txtTimerAction;
    @BindView(R.id.txtTimerDesc)
    TextView txtTimerDesc;
    @BindView(R.id.txtTimerInMinutes)
    TextView txtTimerInMinutes;
    /**
     * Passed to showTimerEditor by onClick; 0 means the input is not prefilled, so whatever text
     * it already holds stays.
     */
    public int timerMinutes = 0;
    /**
     * Prefilled into the energy-limit input; an empty string leaves the input untouched.
     */
    public String energyLimitUnits = "";
    /**
     * These three values are sent as configType; both timer reset icons send TIMER.
     */
    public final String TIMER_CONFIG_TYPE = "TIMER";
    public final String ENERGY_LIMIT_CONFIG_TYPE = "ENERGY_LIMIT";
    public final String SCHEDULER_CONFIG_TYPE = "SCHEDULER";
    /**
     * A non-empty value makes onResume refresh from the server; it is also named in the remove
     * dialog and handed to the schedule sheet.
     */
    public String connectionName = "";
    /**
     * Written into the three appliance name views and checked to decide whether imgEdit is shown.
     */
    public String applianceId = "";
    /**
     * Handed as is to the schedule list sheet; nothing in this class assigns it, so it stays null
     * unless the opener sets it.
     */
    public SmartConnectionsListMainResp mainResponse;
    /**
     * Set in onAttach only when the host context implements SettingsChangeListener and cleared in
     * onDetach, so it may be null.
     */
    public SettingsChangeListener listener;

    public interface SettingsChangeListener {
        void onSettingsChanged();
    }

    /**
     * Hides the timer and energy info rows and the auto-cut and bypass delete texts first, then,
     * when a connection profile exists, asks for the user's smart connections for that profile's
     * uidNo. SettingsListCallback receives the fragment, so any re-showing of these views is left
     * to the reply handling; with no profile nothing is fetched and they stay hidden.
     */
    public final void refreshStatus() {
        llTimerInfo.setVisibility(View.GONE);
        llEnergyInfo.setVisibility(View.GONE);
        txtDeleteAutoCutOff.setVisibility(View.GONE);
        txtDeleteByPass.setVisibility(View.GONE);

        if (App.connectionProfile != null) {
            progressBar.setVisibility(View.GONE);
            MetApiService apiService =
                    ApiClientProvider.receiverClient().b(MetApiService.class);
            apiService.fetchSmartConnections(PrefsManager.getInstance(requireActivity()).getPhoneNumber(), App.connectionProfile.uidNo)
                    .enqueue(new SettingsListCallback(this));
        }
    }

    /**
     * Static, so the fragment is passed in; its activity hosts the dialog, and the OK handler
     * receives both the fragment and the name.
     */
    public static void showRemoveDialog(SmartConnectionSettingsBottomSheetFragment fragment, String name, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.requireActivity());
        alertDialog.setTitle("Remove " + name);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("OK", new SettingsRemoveDialogListener(fragment, name));
        alertDialog.setNegativeButton("Cancel", new PendingRequestsAdapter());
        alertDialog.create().show();
    }

    /**
     * The dialog text is fixed. The message argument is not shown here; it is passed to
     * ResponseMessageListener. configType selects which setting is unset for
     * AppUtils.pendingText.
     */
    public final void showResetDialog(String message, String configType) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        alertDialog.setTitle("Reset ?");
        alertDialog.setMessage("Are you sure do you want to reset ?");
        // The request is built when RESET is tapped, so AppUtils.pendingText is read at that
        // moment, not when the dialog opened.
        alertDialog.setPositiveButton("RESET", (dialog, which) -> {
            progressBar.setVisibility(View.VISIBLE);
            MapAllotApplianceRequest mapAllotApplianceRequest = new MapAllotApplianceRequest();
            mapAllotApplianceRequest.configType = configType;
            mapAllotApplianceRequest.entityId = AppUtils.pendingText;
            MetApiService apiService =
                    ApiClientProvider.receiverClient().b(MetApiService.class);
            apiService.unsetScheduleAllotment(PrefsManager.getInstance(requireActivity()).getPhoneNumber(), mapAllotApplianceRequest)
                    .enqueue(new ResponseMessageListener(this, message));

        });
        // Cancel only dismisses; no request is sent.
        alertDialog.setNegativeButton("Cancel", new DismissClickListener());
        alertDialog.create().show();
    }

    /**
     * Swaps the settings list for the energy-limit panel and prefills the stored units; each call
     * replaces the save listener, so only one is active.
     */
    public final void showEnergyLimitEditor() {
        nsvSettings.setVisibility(View.GONE);
        llEnergyLimit.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(energyLimitUnits)) {
            inpUnitsEnergyLimit.setText(energyLimitUnits);
        }
        cardSaveEnergyLimit.setOnClickListener(v -> {
            // An empty result shows a toast and leaves the panel open; any other text is sent as
            // the energy limit without a numeric check, e.g. "12" goes out as the string "12".
            String units = androidx.activity.AppHelpers.getTrimmedText(inpUnitsEnergyLimit);
            if (TextUtils.isEmpty(units)) {
                DialogUtils.showToast(Toast.LENGTH_SHORT, "Please enter units");
            } else {
                nsvSettings.setVisibility(View.VISIBLE);
                llEnergyLimit.setVisibility(View.GONE);

                progressBar.setVisibility(View.VISIBLE);
                SmartConnectionTimerRequest smartConnectionTimerRequest = new SmartConnectionTimerRequest();
                // The entity is the shared AppUtils.pendingText, not applianceId or
                // connectionName.
                smartConnectionTimerRequest.entityId = AppUtils.pendingText;
                smartConnectionTimerRequest.energyLimit = units;
                smartConnectionTimerRequest.configType = ENERGY_LIMIT_CONFIG_TYPE;
                MetApiService apiService =
                        ApiClientProvider.receiverClient().b(MetApiService.class);
                // SmartScheduleListener receives the fragment and the sent units to handle the
                // reply.
                apiService.setSmartConnectionTimer(PrefsManager.getInstance(requireActivity()).getPhoneNumber(), smartConnectionTimerRequest)
                        .enqueue(new SmartScheduleListener(this, units));
            }

        });
    }

    /**
     * Opens the timer panel; for example currentMinutes 45 puts "45" in the input, while 0 leaves
     * the input's current text. Saving is handled by TimerSaveClickListener with this fragment.
     */
    public final void showTimerEditor(final int currentMinutes) {
        nsvSettings.setVisibility(View.GONE);
        llSetAutoTimer.setVisibility(View.VISIBLE);
        if (currentMinutes != 0) {
            inpUnitsTimer.setText(currentMinutes + "");
        }
        cardSaveTimer.setOnClickListener(new TimerSaveClickListener(this));

    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.rlAutoTimer:
            case R.id.txtAutoTimerDesc:
            case R.id.rlTimer:
            case R.id.txtTimerDesc:
                showTimerEditor(timerMinutes);
                break;
            case R.id.rlEnergyLimit:
            case R.id.txtEnergyLimitText:
                showEnergyLimitEditor();
                break;
            case R.id.rlAutoCut:
                // Auto-cut is enabled only after Yes, handled by AutoCutoffClickListener; Cancel
                // does nothing.
                new AlertDialog.Builder(requireActivity())
                        .setTitle("Confirm ?")
                        .setMessage("Are you sure you want to enable AUTO-CUT?")
                        .setPositiveButton("Yes", new AutoCutoffClickListener(this))
                        .setNegativeButton("Cancel", new NoOpDialogListener()).show();
                break;
            case R.id.rlByPass:
                // Same confirm flow for bypass, with BypassConfirmClickListener on Yes.
                new AlertDialog.Builder(requireActivity())
                        .setTitle("Confirm ?")
                        .setMessage("Are you sure you want to enable BYPASS?")
                        .setPositiveButton("Yes", new BypassConfirmClickListener(this))
                        .setNegativeButton("Cancel", new NoOpDialogClickListener()).show();
                break;
            case R.id.rlMap:
            case R.id.txtMapDesc:
                // Opens the appliance list; ApplianceSelectionListener gets this fragment to
                // handle the chosen appliance.
                ApplianceListBottomSheetFragment applianceListBottomSheetFragment = new ApplianceListBottomSheetFragment();
                applianceListBottomSheetFragment.selectionListener = new ApplianceSelectionListener(this);
                applianceListBottomSheetFragment.show(requireActivity().getSupportFragmentManager(), applianceListBottomSheetFragment.getTag());
                break;

            case R.id.rlSchedule:
            case R.id.txtScheduleDesc:
                SmartConnectionScheduleListBottomSheetFragment smartConnectionScheduleListBottomSheetFragment =
                        new SmartConnectionScheduleListBottomSheetFragment();
                // The names differ: applianceId goes in as applianceName and connectionName as
                // entityId. mainResponse is null unless it was set.
                smartConnectionScheduleListBottomSheetFragment.applianceName = applianceId;
                smartConnectionScheduleListBottomSheetFragment.entityId = connectionName;
                smartConnectionScheduleListBottomSheetFragment.response = mainResponse;
                smartConnectionScheduleListBottomSheetFragment.show(requireActivity().getSupportFragmentManager(),
                        smartConnectionScheduleListBottomSheetFragment.getTag());
                break;

            case R.id.imgClose:
                dismiss();
                break;


            case R.id.imgEdit:
                // Reads the static profile at tap time; with no profile the tap does nothing. The
                // number 13 is passed to CallbackHandler as given.
                ConnectionProfile item = App.connectionProfile;
                if (item != null) {
                    ApiCalls.fetchApplianceList(item.uidNo, new CallbackHandler(this, 13));
                }
                break;
            case R.id.imgDelete:
                // The dialog names connectionName, and RemoveSmartConnectionListener receives the
                // same name.
                String applianceName = connectionName;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
                alertDialog.setTitle("Remove ?");
                alertDialog.setMessage("Are you sure do you want to remove " + applianceName + " connection ?");
                alertDialog.setPositiveButton("REMOVE", new RemoveSmartConnectionListener(this, applianceName));
                alertDialog.setNegativeButton("CANCEL", new DialogDismissListener());
                alertDialog.create().show();
                break;
            // imgResetOffTimer and imgResetTimer send the same TIMER config type and differ only
            // in the success message.
            case R.id.imgResetOffTimer:
                showResetDialog("Auto OFF timer reset successfully!", TIMER_CONFIG_TYPE);
                break;
            case R.id.imgResetSchedule:
                showResetDialog("Scheduler reset successfully!", SCHEDULER_CONFIG_TYPE);
                break;
            case R.id.imgResetTimer:
                showResetDialog("Timer reset successfully!", TIMER_CONFIG_TYPE);
                break;

            case R.id.imgResetEnergy:
                showResetDialog("Energy monitoring reset successfully!", ENERGY_LIMIT_CONFIG_TYPE);
                break;

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_smart_connection_settings, container, false);
        ButterKnife.bind(this, view);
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

        imgClose.setOnClickListener(this);
        imgEdit.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        txtApplianceName.setText(applianceId);
        txtApplianceNameEL.setText(applianceId);
        txtApplianceNameTimer.setText(applianceId);

        imgCloseEL.setOnClickListener(new EnergyLimitCloseClickListener(this));

        imgCloseTimer.setOnClickListener(new ShowSettingsClickListener(this));

        // Editing is hidden when there is no appliance id or for ids starting with "BSP00"
        if (!TextUtils.isEmpty(applianceId)) {
            // For example "BSP0012" hides the edit icon, "AC01" keeps it, and an empty id hides it
            // as well.
            if (applianceId.startsWith("BSP00")) {
                imgEdit.setVisibility(View.GONE);
            }
        } else {
            imgEdit.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the field as it was, so a value the
        // opener assigned survives.
        if (context instanceof SettingsChangeListener) {
            listener = (SettingsChangeListener) context;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Dropped so the sheet keeps no reference to the host after detach.
        listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first; an empty connectionName skips the refresh and
        // the info rows keep their layout visibility.
        if (!TextUtils.isEmpty(connectionName)) {
            refreshStatus();
        }
    }

}
