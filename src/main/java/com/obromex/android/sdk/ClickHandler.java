/*
 * Routes view clicks for many screens through one listener class. Each instance pairs an integer
 * action id with a target object. onClick switches on the id, casts the target to the type that
 * branch expects and acts on it: it opens another screen, shows or dismisses a dialog, checks a
 * selection or starts a payment order. The instances share nothing except static app state, such
 * as the global connection profile that some branches read. The id and target must match, or the
 * cast fails with a ClassCastException at click time.
 */
package com.obromex.android.sdk;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.navigation.fragment.NavHostFragment;

import in.coral.met.ActionClickListener;
import in.coral.met.App;
import in.coral.met.ApplianceManager;
import in.coral.met.ApplianceStatusFragment;
import in.coral.met.BillResponseCallback;
import in.coral.met.ChartActivity;
import in.coral.met.R;
import in.coral.met.ScanLogActivity;
import in.coral.met.ScanMeterActivity;
import in.coral.met.SelectCategoryActivity;
import in.coral.met.SubmitReadingActivity;
import in.coral.met.UserInputActivity;
import in.coral.met.activity.ApplianceAuditActivity;
import in.coral.met.activity.ApplianceLiveDataActivity;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.activity.CapacitorInfoActivity;
import in.coral.met.activity.CommercialBillsActivity;
import in.coral.met.activity.DemandResponseActivity;
import in.coral.met.activity.GlobalCaptureActivity;
import in.coral.met.activity.GlobalHomeActivity;
import in.coral.met.activity.GruhaJyothiSchemeActivity;
import in.coral.met.activity.HomeAuditActivity;
import in.coral.met.activity.RechargeHistoryActivity;
import in.coral.met.activity.SubscribedActivity;
import in.coral.met.activity.SubscriptionActivity;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.PayOrder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import app.listeners.DateSetListener;

import app.handlers.ApplianceSelectedCallback;
import app.handlers.SubscriptionFetchCallback;

import app.network.callbacks.ApiCalls;

import app.config.ProgressToggleTask;

import app.dialogs.SelectionDialog;

/**
 * Shared click listener; {@code actionId} selects the action performed on {@code target}.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick; ids 0 to 19 have their own cases, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int actionId;
    /**
     * Receiver of the action; its runtime class must be the one the chosen branch casts to,
     * otherwise onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the action id second; both are final, so one listener performs
     * one action on one object for its whole life.
     */
    public ClickHandler(Object obj, int i) {
        actionId = i;
        this.target = obj;
    }

    /**
     * Each branch ends by returning or falling out of the switch, so exactly one action runs per
     * click; the clicked View itself is never read.
     */
    @Override
    public final void onClick(View view) {
        // Scratch locals that start fresh on every click: associatedwithapp becomes the ANPR_FLAG
        // extra in case 14, and variable holds the profile id in case 18.
        boolean associatedwithapp = false;
        String variable = null;
        switch (this.actionId) {

            case 0:
                ActivityHelper.handleClick((Activity) this.target);
                return;

            case 1: {
                // imageSlot is set before the permission check, so the slot is already recorded
                // even when permission has to be requested first.
                int n = 2;
                ApplianceManager applianceManager = (ApplianceManager) this.target;
                applianceManager.imageSlot = n;

                // The camera only starts if permissions are already held; otherwise they are
                // requested and the activity stays open for the user's answer.
                if (applianceManager.hasPermissions()) {

                    // The preview is made visible and the input form hidden before the camera
                    // starts, so the two views swap places.
                    applianceManager.cameraPreviewWrapper.setVisibility(View.VISIBLE);
                    applianceManager.inputsScrollView.setVisibility(View.GONE);
                    applianceManager.startCamera();
                } else
                {
                    ActivityCompat.requestPermissions(applianceManager, applianceManager.requiredPermissions, applianceManager.permissionRequestCode);
                }
                return;
            }

            case 2: {
                ApplianceStatusFragment navController = (ApplianceStatusFragment) this.target;
                int defaultFlag = ApplianceStatusFragment.DEFAULT_FLAG;
                // Navigation uses the fragment's own NavController; navigate throws if this action
                // id is not valid from the current destination in the nav graph.
                NavHostFragment.findNavController(navController).navigate(R.id.action_ApplianceStatus_to_ApplianceStatusLog);
                return;
            }

            case 3:
                ((ChartActivity) this.target).paidFreeDialog.dismiss();
                return;

            case 4: {
                ScanLogActivity scanLogActivity = (ScanLogActivity) this.target;
                int i = ScanLogActivity.NO_VALUE;
                // Starts the recharge history screen from the application context rather than the
                // activity itself.
                scanLogActivity.startActivity(new Intent(scanLogActivity.getApplicationContext(), RechargeHistoryActivity.class));
                return;
            }

            case 5:
                ScanMeterActivity.showCaptureButton((ScanMeterActivity) this.target);
                return;

            case 6: {
                Context context = (SelectCategoryActivity) this.target;
                int modeDefault = SelectCategoryActivity.MODE_DEFAULT;
                Intent intent = new Intent(context, UserInputActivity.class);
                // Sets SMR_FLAG to true in the extras so UserInputActivity can read it on launch.
                intent.putExtra("SMR_FLAG", true);
                context.startActivity(intent);
                return;
            }

            case 7: {
                SubmitReadingActivity submitReadingActivity = (SubmitReadingActivity) this.target;
                int defaultState = SubmitReadingActivity.DEFAULT_STATE;
                AlertDialog.Builder builder = new AlertDialog.Builder(submitReadingActivity);
                // The layout is inflated with a null parent and handed to the builder; the close
                // button's lambda captures termsDialog, which exists by the time the button can be
                // pressed.
                View inflate = LayoutInflater.from(submitReadingActivity).inflate(R.layout.dlg_terms_conditions, null);
                builder.setView(inflate);
                AlertDialog termsDialog = builder.create();
                ((Button) inflate.findViewById(R.id.btn_close)).setOnClickListener(v -> termsDialog.dismiss());
                termsDialog.show();
                return;
            }

            case 8: {
                // Opens the bill payment page only when a global connection profile exists, with
                // its uidNo placed in the recharge number query parameter; with no profile the
                // click does nothing.
                Context context = ((BillResponseCallback) this.target).activity;
                if (App.connectionProfile != null) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://paytm.com/water-bill-payment/hyderabad-metropolitan-water-supply-and-sewerage-board-hmwssb?recharge_number=" + App.connectionProfile.uidNo + "&prevalidate=true")));
                    return;
                }
                return;
            }

            case 9: {
                ApplianceAuditActivity auditActivity = (ApplianceAuditActivity) this.target;
                int unset = ApplianceAuditActivity.UNSET;
                auditActivity.updateAuditState(true);
                return;
            }

            case 10: {
                ApplianceLiveDataActivity applianceLiveDataActivity = (ApplianceLiveDataActivity) this.target;
                // Both selected fields must be non-empty before the table is cleared; they are
                // checked in this order, and the first empty one shows its toast and stops the
                // click.
                if (TextUtils.isEmpty(applianceLiveDataActivity.selectedUid)) {
                    applianceLiveDataActivity.showToast(" Please select Start Date ");
                    return;
                } else if (TextUtils.isEmpty(applianceLiveDataActivity.selectedProfileName)) {
                    applianceLiveDataActivity.showToast(" Please select End Date ");
                    return;
                } else {
                    applianceLiveDataActivity.clearTable();
                    return;
                }
            }

            case 11: {
                ApplianceTaggedInfoActivity applianceTaggedInfoActivity = (ApplianceTaggedInfoActivity) this.target;
                LinkedHashMap linkedHashMap = applianceTaggedInfoActivity.taggedAppliances;
                // When the tagged map is null the earlier applianceNames list is reused; otherwise
                // the names are rebuilt from the map keys, in the map's insertion order.
                if (linkedHashMap != null) {
                    applianceTaggedInfoActivity.applianceNames = new ArrayList<>(linkedHashMap.keySet());
                }
                // A new selection dialog is created on every click, titled from the
                // select_appliance string resource, and its listener is assigned after show() is
                // called.
                applianceTaggedInfoActivity.applianceDialog = new SelectionDialog(applianceTaggedInfoActivity, applianceTaggedInfoActivity.applianceNames, applianceTaggedInfoActivity.getResources().getString(R.string.select_appliance));
                applianceTaggedInfoActivity.applianceDialog.show();
                applianceTaggedInfoActivity.applianceDialog.listener = new ApplianceSelectedCallback(applianceTaggedInfoActivity);
                return;
            }

            case 12:
                CapacitorInfoActivity.handleButtonClick((CapacitorInfoActivity) this.target);
                return;

            case 13: {
                DemandResponseActivity demandReponseactivity = (DemandResponseActivity) this.target;
                int initialState = DemandResponseActivity.INITIAL_STATE;
                // Duration 1 is Toast.LENGTH_LONG; the activity finishes right after the toast is
                // queued.
                Toast.makeText(demandReponseactivity, "Submitted successfully ", 1).show();
                demandReponseactivity.finish();
                return;
            }

            case 14: {
                GlobalHomeActivity globalHomeActivity = (GlobalHomeActivity) this.target;
                // Index 0 means no capture type is chosen and blocks navigation; index 2 sends
                // ANPR_FLAG as true, and any other index sends false.
                if (globalHomeActivity.selectedTypeIndex == 0) {
                    Toast.makeText(globalHomeActivity, "Please select Capture Type", 1).show();
                    return;
                }
                Intent intent2 = new Intent(globalHomeActivity, GlobalCaptureActivity.class);
                if (globalHomeActivity.selectedTypeIndex == 2) {
                    associatedwithapp = true;
                }
                intent2.putExtra("ANPR_FLAG", associatedwithapp);
                globalHomeActivity.startActivity(intent2);
                return;
            }

            case 15: {
                GruhaJyothiSchemeActivity gruhaJyothiActivity = (GruhaJyothiSchemeActivity) this.target;
                // The picker is built once and then reused. If it is already showing, the click is
                // ignored. If it exists but is hidden, it is shown again with the date and limits
                // it was built with.
                Dialog dialog = gruhaJyothiActivity.datePicker;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        return;
                    }
                } else {
                    Calendar instance = Calendar.getInstance();
                    // The picker opens on the current bill date when one is set, and on today's
                    // date otherwise.
                    Calendar calendar = gruhaJyothiActivity.currentBillCalendar;
                    if (calendar != null) {
                        instance = calendar;
                    }
                    // Calendar constants 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; MONTH is
                    // zero-based, which is the form DatePickerDialog expects.
                    int day = instance.get(5);
                    int month = instance.get(2);
                    int year = instance.get(1);
                    // DateSetListener receives the chosen date, created with this activity and id
                    // 2.
                    gruhaJyothiActivity.datePicker = new DatePickerDialog(gruhaJyothiActivity, new DateSetListener(gruhaJyothiActivity, 2), year, month, day);
                    // Earliest selectable date is 155 days back
                    gruhaJyothiActivity.datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 13392000000L);
                }
                gruhaJyothiActivity.datePicker.show();
                return;
            }

            case 16: {
                HomeAuditActivity homeAuditActivity = (HomeAuditActivity) this.target;
                // appliances must be non-null here. With at least one entry, a mapping dialog
                // opens for a new ApplianceModel. With none, applianceMap is cleared and a short
                // toast (duration 0) is shown.
                if (homeAuditActivity.appliances.size() > 0) {
                    homeAuditActivity.showMappingDialog(false, new ApplianceModel());
                    return;
                }
                homeAuditActivity.applianceMap = null;
                Toast.makeText(homeAuditActivity.getApplicationContext(), "No data Found ! ", 0).show();
                return;
            }

            case 17: {
                SubscribedActivity subscribedActivity = (SubscribedActivity) this.target;
                int defaultMode = SubscribedActivity.DEFAULT_INDEX;
                subscribedActivity.startActivity(new Intent(subscribedActivity.getApplicationContext(), CommercialBillsActivity.class));
                return;
            }

            case 18: {
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.target;
                int defaultType = SubscriptionActivity.DEFAULT_TYPE;
                ConnectionProfile connectionProfile = App.connectionProfile;
                // Each profile field falls back to null if the profile or the field is missing;
                // variable gets _id and variable2 gets uidNo, which PayOrder takes as its fourth
                // and third arguments.
                if (connectionProfile == null || (variable = connectionProfile._id) == null) {
                    variable = null;
                }
                String variable2 = null;
                if (connectionProfile == null || (variable2 = connectionProfile.uidNo) == null) {
                    variable2 = null;
                }
                PayOrder payOrder = new PayOrder(100000, "BILL_ANALYZER_SUBSCRIPTION", variable2, variable);
                // ProgressToggleTask with true is posted to the UI thread before the order request
                // is sent, and the request's result goes to SubscriptionFetchCallback.
                subscriptionActivity.runOnUiThread(new ProgressToggleTask(7, subscriptionActivity, true));
                ApiCalls.createPayOrder(subscriptionActivity, payOrder, new SubscriptionFetchCallback(subscriptionActivity));
                return;
            }

            case 19:
                ((ReadingAdapter) this.target).dialog.dismiss();
                return;

            default:
                ((android.app.AlertDialog) this.target).dismiss();
        }
    }
}
