/*
 * Dispatches button clicks for many screens through one View.OnClickListener: the constructor
 * stores a target object and an integer type, and onClick switches on type, casts target to the
 * class that case expects, and runs that screen's action. A mismatched pair fails with a
 * ClassCastException at click time, so whoever creates the listener must pass the target class its
 * case casts to. Case 0 carries the most logic: it validates the appliance form of an
 * ApplianceDetailFragment, builds or updates an ApplianceModel, stores it through App.daoSession,
 * asks ApiCalls to sync it and navigates to the appliance list. Other cases open activities,
 * dismiss dialogs or pass the target to a static method of its own class, and any type not listed
 * falls to the default case.
 */
package in.coral.met;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import in.coral.met.activity.ADREventsActivity;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.activity.BillExtractPdfActivity;
import in.coral.met.activity.CapacitorInfoActivity;
import in.coral.met.activity.DemandResponseActivity;
import in.coral.met.activity.DeviceMappingActivity;
import in.coral.met.activity.GlobalCaptureActivity;
import in.coral.met.activity.GlobalHomeActivity;
import in.coral.met.activity.GruhaJyothiActivity;
import in.coral.met.activity.SubscriptionActivity;
import in.coral.met.activity.TSNPDCLBillActivity;
import in.coral.met.activity.TSSPDCLBillActivity;
import in.coral.met.activity.VirtualPrepaidActivity;
import in.coral.met.adapters.ApplianceAdapter2;
import in.coral.met.models.ApplianceModel;
import in.coral.met.simulation.MeterSimulationActivity;

import java.util.ArrayList;

import org.json.JSONException;

import app.listeners.AnalyticsLogger;
import app.listeners.ApplianceSelectListener2;
import app.handlers.DeviceAuditStartCallback;
import app.network.callbacks.ApiCalls;
import app.dialogs.SelectionDialog;
import com.google.gson.JsonObject;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values 0 to 24 each pick a specific action, and every other
     * value reaches the default case.
     */
    public final int type;
    /**
     * Must be an instance of the class cast to in the case that type selects; it is kept for the
     * listener's whole lifetime.
     */
    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Nothing is cached between clicks, so each case reads the current state of its target at the
     * moment of the click.
     */
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ApplianceDetailFragment applianceDetailFragment = (ApplianceDetailFragment) target;
                ArrayList<TextInputLayout> textInputLayoutArrayList = applianceDetailFragment.fieldLayouts;
                try {
                    // Each value stays null unless a field with the matching tag is filled, so the
                    // model receives null for any field the chosen appliance does not show.
                    Integer rating = null;
                    Double eer = null;
                    Double tr = null;
                    Double starRating = null;

                    // An empty field list is treated as no appliance chosen; break leaves the
                    // switch, so neither the save nor the navigation runs.
                    if (textInputLayoutArrayList.size() == 0) {
                        Snackbar.make(v, "Kindly select appliance!", Snackbar.LENGTH_SHORT)
                                .setAction("Action", null).show();
                        break;
                    }
                    try {
                        for (TextInputLayout textInputLayout : textInputLayoutArrayList) {
                            EditText editText = textInputLayout.getEditText();
                            // The first empty field stops the whole save and puts that field's
                            // hint in the snackbar; fields after it are not checked.
                            if (editText.getText().toString().isEmpty()) {
                                ApplianceDetailFragment.showRecheckSnackbar(v, textInputLayout.getHint().toString());
                                return;
                            } else {
                                String title = editText.getText().toString();
                                String tag = (String) textInputLayout.getTag();
                                // The layout tag picks the variable: StarRating, TR and EER parse
                                // as doubles, and any other tag parses as an integer into rating,
                                // so if several such fields exist the last one wins. Example: an
                                // EER field with 12.5 and another field with 1500 give eer 12.5
                                // and rating 1500.
                                switch (tag) {
                                    case "StarRating":
                                        starRating = Double.parseDouble(title);
                                        break;
                                    case "TR":
                                        tr = Double.parseDouble(title);
                                        break;
                                    case "EER":
                                        eer = Double.parseDouble(title);
                                        break;
                                    default:
                                        rating = Integer.parseInt(title);
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // A value such as 1.5 in an integer field, or non-numeric text in any
                        // field, ends here with a generic recheck snackbar and nothing saved.
                        ApplianceDetailFragment.showRecheckSnackbar(v, "entered");
                        return;
                    }
                    // The selected keys of every level are joined with #, so keys a, b and c give
                    // a#b#c; only the first key selects the top-level JSON entry that supplies
                    // iconUrl and label.
                    String keys = TextUtils.join("#", applianceDetailFragment.selectedKeys);
                    ApplianceModel finalmodel;
                    // A null appliance means the form is creating a new entry; otherwise it edits
                    // the model the fragment already holds.
                    if (applianceDetailFragment.appliance == null) {

                        finalmodel = new ApplianceModel(
                                applianceDetailFragment.levelObjects.get(0).getJSONObject(applianceDetailFragment.selectedKeys.get(0)).getString("iconUrl"),
                                applianceDetailFragment.applianceName.getText().toString(),
                                applianceDetailFragment.selectedKeys.get(0),
                                applianceDetailFragment.levelObjects.get(0).getJSONObject(applianceDetailFragment.selectedKeys.get(0)).getString("label"),
                                keys, rating, starRating, eer, tr);
                        // Storing the new model on the fragment after the insert makes a later
                        // click take the update branch instead of inserting a second row.
                        App.daoSession.getApplianceModelDao().insert(finalmodel);
                        Log.d("finalmodel", App.getGson().toJson(finalmodel, ApplianceModel.class));
                        applianceDetailFragment.appliance = finalmodel;

                        ApiCalls.syncAppliance(applianceDetailFragment.getActivity(), applianceDetailFragment.appliance, null);
                    } else {
                        // A JSON snapshot taken before updateDetails is compared with one taken
                        // after, so the sync reset, the database update and the sync request
                        // happen only when some serialised field changed.
                        String exMod = App.getGson().toJson(applianceDetailFragment.appliance, ApplianceModel.class);

                        applianceDetailFragment.appliance.updateDetails(applianceDetailFragment.levelObjects.get(0).getJSONObject(applianceDetailFragment.selectedKeys.get(0)).getString("iconUrl"),
                                applianceDetailFragment.applianceName.getText().toString(),
                                applianceDetailFragment.selectedKeys.get(0),
                                applianceDetailFragment.levelObjects.get(0).getJSONObject(applianceDetailFragment.selectedKeys.get(0)).getString("label"),
                                keys, rating, starRating, eer, tr);
                        if (!exMod.equalsIgnoreCase(App.getGson().toJson(applianceDetailFragment.appliance, ApplianceModel.class))) {
                            // The sync value is reset to 0 before the row is written, so the
                            // stored row and the model passed to syncAppliance both carry it.
                            applianceDetailFragment.appliance.setSync(0);
                            App.daoSession.getApplianceModelDao().update(applianceDetailFragment.appliance);
                            Log.d("finalmodel", App.getGson().toJson(applianceDetailFragment.appliance, ApplianceModel.class));
                            ApiCalls.syncAppliance(applianceDetailFragment.getActivity(), applianceDetailFragment.appliance, null);
                        }
                    }
                    // Navigation runs after both the create and the update path, including when
                    // nothing changed; a JSONException while reading iconUrl or label happens
                    // before the insert or updateDetails and skips both the save and this
                    // navigation.
                    NavHostFragment.d(applianceDetailFragment)
                            .h(R.id.action_AddNewAppliance_to_ApplianceList);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                ApplianceStatusFragment applianceStatusFragment = (ApplianceStatusFragment) target;
                NavHostFragment.d(applianceStatusFragment).h(R.id.action_ApplianceStatus_to_ApplianceList);
                break;
            case 2:
                ChartActivity chartActivity = (ChartActivity) target;
                // The dialog is dismissed before the activity finishes so its window is not left
                // attached; the flags start SubscriptionActivity in a new task and clear anything
                // above an existing instance of it.
                chartActivity.paidFreeDialog.dismiss();
                Intent intent = new Intent(chartActivity.getApplicationContext(), SubscriptionActivity.class);
                intent.putExtra("Sub_Key", 2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                chartActivity.startActivity(intent);
                chartActivity.finish();
                break;
            case 3:
                HomeActivity homeActivity = (HomeActivity) target;
                // The analytics event is logged before the profile screen opens; SINGLE_TOP reuses
                // an instance already on top instead of stacking another.
                AnalyticsLogger.logEvent(null, "CONNECTION_PROFILE_CLICK");
                Log.d("DemoTestUserProfileAct", "entry 2");
                Intent profileIntent = new Intent(homeActivity, UserInputActivity.class);
                profileIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                homeActivity.startActivity(profileIntent);
                break;
            case 4:
                MainActivity mainActivity = (MainActivity) target;
                // keyList is rebuilt from applianceMap only when the map exists; otherwise the
                // dialog shows whatever keyList already holds.
                if (mainActivity.applianceMap != null) {
                    mainActivity.keyList = new ArrayList<>(mainActivity.applianceMap.keySet());
                }
                mainActivity.selectionDialog = new SelectionDialog(mainActivity, mainActivity.keyList, mainActivity.getResources().getString(R.string.select_appliance));
                mainActivity.selectionDialog.show();
                mainActivity.selectionDialog.listener = new ApplianceSelectListener2(mainActivity);
                break;
            case 5:
                OnboardingActivity onboardingActivity = (OnboardingActivity) target;
                // The video is opened through a generic VIEW intent, so whichever installed app
                // handles the link plays it.
                onboardingActivity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://video.example/onboarding")));
                break;
            case 6:
                ScanLogActivity scanLogActivity = (ScanLogActivity) target;
                // A null connection profile blocks scanning with a toast and keeps this screen
                // open; otherwise the scan screen starts and this one finishes.
                if (App.connectionProfile == null) {
                    Toast.makeText(scanLogActivity, R.string.request_profile_update, Toast.LENGTH_SHORT).show();
                } else {
                    Intent scanIntent = new Intent(scanLogActivity, ScanMeterActivity.class);
                    scanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    scanLogActivity.startActivity(scanIntent);
                    scanLogActivity.finish();
                }
                break;

            case 7:
                ScanMeterActivity scanMeterActivity = (ScanMeterActivity) target;
                scanMeterActivity.stopHelpVideo();
                break;
            case 8:
                SelectCategoryActivity selectCategoryActivity = (SelectCategoryActivity) target;
                selectCategoryActivity.startActivity(new Intent(selectCategoryActivity, HomeActivity.class));
                break;
            case 9:
                SubmitReadingActivity submitReadingActivity = (SubmitReadingActivity) target;
                throw null;
            case 10:
                // The platform AlertDialog and the androidx AlertDialog do not extend each other,
                // so type 10 needs the platform class and type 19 the androidx one.
                AlertDialog alertDialog = (AlertDialog) target;
                alertDialog.dismiss();
                break;
            case 11:
                // Cases 11 to 13, 16 and 21 to 23 only pass the target to a static method on its
                // own activity class, which holds that action's work.
                ApplianceTaggedInfoActivity.showTaggedInfo((ApplianceTaggedInfoActivity) target);
                break;
            case 12:
                BillExtractPdfActivity.showBillInfo((BillExtractPdfActivity) target);
                break;
            case 13:
                CapacitorInfoActivity.handleButtonClick((CapacitorInfoActivity) target);
                break;
            case 14:
                DemandResponseActivity demandResponseActivity = (DemandResponseActivity) target;
                demandResponseActivity.startActivity(new Intent(demandResponseActivity.getApplicationContext(), ADREventsActivity.class));
                break;
            case 15:
                DeviceMappingActivity deviceMappingActivity = (DeviceMappingActivity) target;
                boolean mainswadded = false;
                // A MAINS entry, matched without regard to case, must also have a non-empty pmdId;
                // the first match ends the loop. A null or empty appliances list leaves
                // mainswadded false, so the connect-to-mains toast is shown.
                if (deviceMappingActivity.appliances != null && deviceMappingActivity.appliances.size() > 0) {
                    for (ApplianceModel am : deviceMappingActivity.appliances) {
                        if ("MAINS".equalsIgnoreCase(am.getApplianceDisplayName()) && am.getPmdId() != null && !"".equals(am.getPmdId())) {
                            mainswadded = true;
                            break;
                        }

                    }
                }
                if (mainswadded) {
                    try {
                        JsonObject request = new JsonObject();
                        // Each value is concatenated onto an empty string so the request carries
                        // it as a JSON string, e.g. uscNumber 12345 becomes "12345" and the
                        // timestamp is the current time in milliseconds as text.
                        request.addProperty("uidNo", "" + deviceMappingActivity.uscNumber);
                        request.addProperty("agentMobileNo", "" + App.getPrefManager().getPhoneNumber());
                        request.addProperty("timestamp", "" + System.currentTimeMillis());
                        deviceMappingActivity.showLoading(true);
                        ApiCalls.submitApplianceData(deviceMappingActivity.self, request, new DeviceAuditStartCallback(deviceMappingActivity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    deviceMappingActivity.showToast(" Please connect Device to Mains");
                }

                break;
            case 16:
                GlobalCaptureActivity.onScanRequested((GlobalCaptureActivity) target);

                break;
            case 17:
                GlobalHomeActivity globalHomeActivity = (GlobalHomeActivity) target;
                globalHomeActivity.welcomeDialog.dismiss();
                break;
            case 18:
                GruhaJyothiActivity gruhaJyothiActivity = (GruhaJyothiActivity) target;
                Intent rationIntent = new Intent(gruhaJyothiActivity, ScanMeterActivity.class);
                rationIntent.putExtra("SCAN_TYPE", "RATION");
                // The scan screen gets SCAN_TYPE RATION, and request code 1003 is how this
                // activity's onActivityResult tells this scan's result apart.
                gruhaJyothiActivity.startActivityForResult(rationIntent, 1003);
                break;
            case 19:
                androidx.appcompat.app.AlertDialog alertDialog4 = (androidx.appcompat.app.AlertDialog) target;
                alertDialog4.dismiss();
                break;
            case 20:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                // Dismissing the dialog first keeps its window from outliving the finished
                // activity.
                subscriptionActivity.dialog.dismiss();
                subscriptionActivity.finish();
                break;
            case 21:
                TSNPDCLBillActivity.hideQrImage((TSNPDCLBillActivity) target);
                break;
            case 22:
                TSSPDCLBillActivity.hideQrImage((TSSPDCLBillActivity) target);
                break;
            case 23:
                VirtualPrepaidActivity.submitUnits((VirtualPrepaidActivity) target);
                break;
            case 24:
                ApplianceAdapter2.ApplianceViewHolder applianceViewHolder = (ApplianceAdapter2.ApplianceViewHolder) target;
                ApplianceModel deleteedappliance = ((ApplianceAdapter2) applianceViewHolder.getBindingAdapter()).appliances.get(applianceViewHolder.getAdapterPosition());

                break;
            default:
                // Reached by every type outside 0 to 24, so any such value must come with a
                // MeterSimulationActivity target.
                MeterSimulationActivity meterSimulationActivity = (MeterSimulationActivity) target;
                meterSimulationActivity.finish();
        }
    }
}
