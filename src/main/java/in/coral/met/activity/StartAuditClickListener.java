/*
 * Drives the variable-load audit from the activity's button. The two static begin methods take the
 * start dialog and dismiss it. They record the start second, switch the button text to endLabel
 * and start a fresh live timer, so the next onClick takes the ending branch. That branch records
 * the end second, restores startLabel and sends the start-to-end window through either the
 * smart-plug call or the phase-specific call. The two cancel listeners in this package finish the
 * activity through this listener's activity field.
 */
package in.coral.met.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogClickListener;
import com.google.gson.JsonObject;
import app.network.callbacks.ApiCalls;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import in.coral.met.App;
import in.coral.met.DialogActionListener;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;

/**
 * Handles the var-load button. If the label reads endLabel, the press ends a running audit and
 * uploads the window. Otherwise the press shows the per-type start dialog. Built with an
 * ApplianceManagerV2 instead, it is the start-audit button of that screen: it asks the server to
 * start the audit, which needs the device connected to mains.
 */
public final class StartAuditClickListener implements View.OnClickListener {
    /**
     * Exactly one of activity and manager is non-null, depending on which constructor was used;
     * onClick checks manager first.
     */
    public final ApplianceAuditActivity activity;
    /** Set instead of activity when the listener serves ApplianceManagerV2. */
    public final ApplianceManagerV2 manager;

    public StartAuditClickListener(ApplianceAuditActivity activity) {
        this.activity = activity;
        this.manager = null;
    }

    public StartAuditClickListener(final ApplianceManagerV2 activity) {
        this.activity = null;
        this.manager = activity;
    }

    /**
     * Dismisses the dialog and records the start in whole seconds (5,250 ms gives 5). It then sets
     * the button to endLabel and replaces any audit or live timer with a new ApplianceAuditTimer2.
     * Needs the activity constructor, because activity is read without a null check.
     */
    public static void beginAudit(StartAuditClickListener listener, DialogInterface dialog) {
        dialog.dismiss();
        long startTime = System.currentTimeMillis() / 1000;
        ApplianceAuditActivity activity = listener.activity;
        activity.startTime = startTime;
        activity.btnStartVarLoadAudit.setText(activity.endLabel);
        activity.cancelTimers();
        activity.displayTimerWrapper.setVisibility(View.VISIBLE);
        activity.liveTimer = new ApplianceAuditTimer2(activity).start();
    }

    /**
     * Performs the same steps as beginAudit, in the same order.
     */
    public static void beginLoadAudit(StartAuditClickListener listener, DialogInterface dialog) {
        dialog.dismiss();
        long startTime = System.currentTimeMillis() / 1000;
        ApplianceAuditActivity activity = listener.activity;
        activity.startTime = startTime;
        activity.btnStartVarLoadAudit.setText(activity.endLabel);
        activity.cancelTimers();
        activity.displayTimerWrapper.setVisibility(View.VISIBLE);
        activity.liveTimer = new ApplianceAuditTimer2(activity).start();
    }

    @Override
    public void onClick(View v) {
        if (manager != null) {
            startManagerAudit();
            return;
        }
        // The label is the state: endLabel means an audit is running, so this press ends it.
        if (activity.btnStartVarLoadAudit.getText().equals(activity.endLabel)) {
            // Uses whole seconds, the same unit as startTime. An audit started at 100 and ended at
            // 400 gives a 300-second window.
            activity.endTime = System.currentTimeMillis() / 1000;
            // Because startLabel is restored before the request returns, another press while the
            // request is pending goes to the start branch.
            activity.btnStartVarLoadAudit.setText(activity.startLabel);

            // Smart plugs post the window as JSON with ApplianceActualWattsCallback. Other
            // appliances fetch the variable load for the window with
            // ApplianceVariableLoadCallback.
            if (activity.isSmartPlug) {
                JsonObject data = null;
                try {
                    data = new JsonObject();
                    data.addProperty("applianceId", "" + activity.appliance.getApplianceId());
                    data.addProperty("uidNo", "" + activity.uidNumber);
                    data.addProperty("startTime", "" + activity.startTime);
                    data.addProperty("endTime", "" + activity.endTime);
                    data.addProperty("mobileNo", "" + App.getPrefManager().getPhoneNumber());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.progressBar.setVisibility(View.VISIBLE);

                MetApiService apiService = ApiClientProvider.receiverClient().create(MetApiService.class);
                apiService.postSelfAuditVariableLoad(data).enqueue(new ApplianceActualWattsCallback(activity));
            } else {

                activity.progressBar.setVisibility(View.VISIBLE);

                MetApiService apiService = ApiClientProvider.receiverClient().create(MetApiService.class);

                // Phase defaults to 1, and only 3 selects the three-phase call. Both calls take
                // the same uid, window, appliance id and audit id.
                int phase = 1;

                ConnectionProfile connectionProfile = App.connectionProfile;
                if (connectionProfile != null && connectionProfile.phase != null) {
                    phase = connectionProfile.phase;
                }

                (phase == 3
                        ? apiService.fetchThreePVariableLoad(activity.uidNumber, "" + activity.startTime, "" + activity.endTime, activity.appliance.getApplianceId(), activity.appliance.getAuditId())
                        : apiService.fetchApplianceVariableLoad(activity.uidNumber, "" + activity.startTime, "" + activity.endTime, activity.appliance.getApplianceId(), activity.appliance.getAuditId()))
                        .enqueue(new ApplianceVariableLoadCallback(activity));
            }
        } else

        {

            // Refrigerator is checked first, so a type containing both words gets the door dialog.
            // A type containing neither makes the press do nothing.
            if (activity.applianceType.contains("Refrigerator")) {
                new AlertDialog.Builder(activity.activityContext, R.style.AlertDialogTheme)
                        .setTitle("Appliance Audit Started")
                        .setMessage("Please open the " + activity.appliance.getApplianceDisplayName() + "  doors ")
                        .setCancelable(false)
                        .setNegativeButton("cancel", new RefrigeratorCancelListener(this))
                        .setPositiveButton("ok", new DialogActionListener(this, 3)).show();

            } else if (activity.applianceType.contains("Air conditioner")) {
                // The air-conditioner dialog asks for the minimum temperature and a maximum-load
                // mode; its cancel button finishes the activity.
                new AlertDialog.Builder(activity.activityContext, R.style.AlertDialogTheme)
                        .setTitle("Appliance Audit Started")
                        .setMessage(" Please set Temp to Minimum (around 16\u2070 ) \n  Please change mode to Turbo / Others drawing max load")
                        .setCancelable(false)
                        .setNegativeButton("cancel", new AirConditionerCancelListener(this))
                        .setPositiveButton("ok", new DialogClickListener(this, 4)).show();
            }

        }
    }

    /**
     * The ApplianceManagerV2 path: posts the audit start when mains is connected, else shows a
     * message.
     */
    private void startManagerAudit() {
        ApplianceManagerV2 activity = manager;
        if (activity.isMainsConnected()) {
            try {
                final JsonObject requestBody = new JsonObject();
                // Values come from the shared connection profile. A null profile throws here, the
                // catch below swallows the exception, and nothing is sent.
                requestBody.addProperty("uidNo", "" + App.connectionProfile.uidNo);
                requestBody.addProperty("auditRequestId", "" + App.connectionProfile.auditRequestId);
                requestBody.addProperty("agentMobileNo", "" + App.getPrefManager().getPhoneNumber());
                // This timestamp is in milliseconds, unlike the seconds used for the var-load
                // window.
                requestBody.addProperty("timestamp", "" + System.currentTimeMillis());
                // Loading is shown only after the body is built, so a failure while building
                // leaves the screen without the spinner.
                activity.showLoading(true);
                ApiCalls.submitApplianceData(activity, requestBody, new AuditStartCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.showMessage(" Please connect Device to Mains");
        }
    }
}
