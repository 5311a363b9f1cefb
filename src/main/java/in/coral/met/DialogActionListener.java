/*
 * Routes a dialog button click to one of several screens, chosen by the actionId given at
 * construction. target is the object that action works on and is cast to the type that branch
 * expects, so the two must be built as a matching pair. The actions cover logout, passing the
 * typed consumer number to an external page, audit polling and deletion, saving a pending
 * appliance and opening a PDF picker. Any other id treats target as a DialogUtils.Callback.
 */
package in.coral.met;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.listeners.AnalyticsLogger;
import app.listeners.LogoutCompleteListener;
import app.util.AppUtils;
import app.util.DialogUtils;
import in.coral.met.activity.ApplianceAuditActivity;
import in.coral.met.activity.StartAuditClickListener;
import in.coral.met.activity.ApplianceManagerV2;
import in.coral.met.activity.ApplianceVariableLoadCallback;
import in.coral.met.activity.BillExtractPdfActivity;
import in.coral.met.activity.LivePowerCallback;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Ids 0 to 7 have their own branches; every other value falls to the confirm-callback default.
     */
    public final int actionId;
    /**
     * Each branch casts this without a check, so a target of the wrong type for actionId throws
     * ClassCastException on click.
     */
    public final Object target;

    public DialogActionListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionId) {
            case 0: {
                HomeActivity home = (HomeActivity) target;
                int i = HomeActivity.requestCode;
                AnalyticsLogger.logout();
                // Logs the logout event first, then passes the activity to p3.b_2 and registers
                // LogoutCompleteListener on the result of c(home).
                p3.b_2.a().c(home).addOnCompleteListener(new LogoutCompleteListener(home));
                return;
            }
            case 1: {
                UserInputActivity uic = (UserInputActivity) target;
                Intent smsIntent = uic.getIntent();
                // ACCESS_KEY and SELF_BILLING come from the launching intent, so the redirect is
                // built only when that intent exists and its type equals the bsmr_mime_type
                // string; otherwise App's openPlayStore runs.
                if (smsIntent == null || !uic.getResources().getString(R.string.bsmr_mime_type).equals(smsIntent.getType())) {
                    ((App) uic.getApplication()).openPlayStore();
                } else {
                    String uscIntentUri = "https://redirect.example/appRedirect";
                    // The board code, access key, device id, self-billing flag, untrimmed consumer
                    // number and mobile number become query parameters, and the result is opened
                    // with an ACTION_VIEW intent.
                    Uri.Builder intentBuilder = Uri.parse(uscIntentUri).buildUpon()
                            .appendQueryParameter("BOARD_CODE", uic.boardCode)
                            .appendQueryParameter("ACCESS_KEY", smsIntent.getStringExtra("ACCESS_KEY"))
                            .appendQueryParameter("DEVICE_ID", AppUtils.getDeviceId())
                            .appendQueryParameter("SELF_BILLING", smsIntent.getStringExtra("SELF_BILLING"))
                            .appendQueryParameter("CONSUMER_NO", uic.uidNoView.getText().toString())
                            .appendQueryParameter("MOBILE_NO", uic.mobileNo);
                    Uri smsIntentUri = intentBuilder.build();
                    Log.d("result", smsIntentUri.toString());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(smsIntentUri);
                    uic.startActivity(intent);
                }
                return;
            }
            case 2: {
                ApplianceAuditActivity audit = (ApplianceAuditActivity) target;
                // The dialog is dismissed before the activity starts polling.
                dialog.dismiss();
                audit.startPolling();
                return;
            }
            case 3: {
                StartAuditClickListener.beginAudit((StartAuditClickListener) target, dialog);
                return;
            }
            case 4: {
                ApplianceVariableLoadCallback avlc = (ApplianceVariableLoadCallback) target;
                ApplianceAuditActivity audit = avlc.activity;
                // The audit trail is keyed by the appliance's own UID number and name.
                ApplianceAuditActivity.deleteAuditTrail(audit, audit.appliance.getUidNumber(), audit.appliance.getApplianceName());
                return;
            }
            case 5: {
                LivePowerCallback callback = (LivePowerCallback) target;
                dialog.dismiss();
                String uidNo = App.getPrefManager().getPhoneNumber();
                ApplianceAuditActivity audit = callback.activity;
                // Unlike action 4, the trail is keyed by the phone number stored in preferences,
                // not the appliance's UID number.
                ApplianceAuditActivity.deleteAuditTrail(audit, uidNo, audit.appliance.getApplianceName());
                return;
            }
            case 6: {
                ApplianceManagerV2 amv2 = (ApplianceManagerV2) target;
                dialog.dismiss();
                // Saves only when an appliance is waiting; the dialog is dismissed either way.
                if (amv2.pendingAppliance != null) {
                    dialog.dismiss();
                    amv2.saveAppliance(amv2.pendingAppliance);
                }
                return;
            }
            case 7: {
                ((BillExtractPdfActivity) target).openPdfPicker(dialog);
                return;
            }
            default: {
                // A null callback is allowed, and the dialog is then just dismissed. Otherwise
                // onConfirm runs before the dismiss.
                DialogUtils.Callback callback = (DialogUtils.Callback) target;
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
