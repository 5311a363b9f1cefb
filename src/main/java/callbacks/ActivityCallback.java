/*
 * Lets one object act as several kinds of listener for different screens. Each interface method
 * acts only for the type values it knows and returns quietly for the rest, so a type reaching a
 * method it does not handle has no effect. target is cast to its type's screen class only inside
 * the branch that uses it, so a mismatched pair fails with ClassCastException only when that
 * branch runs.
 */
package callbacks;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.OnSuccessListener;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.recharge.RechargeActionHandler;
import app.util.ResultCallback;
import in.coral.met.App;
import in.coral.met.HomeActivity;
import in.coral.met.LoginActivity;
import in.coral.met.activity.ApplianceAuditActivity;
import in.coral.met.activity.RechargeHistoryActivity;
import in.coral.met.adapters.RechargeAdapter;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.Recharge;
import app.handlers.RechargeHistoryCallback;

/**
 * Callback of an activity, chosen by type; target must be of the type that type expects:
 * 1 HomeActivity, appliance list: remembers the smart entity of the "Battery Charging Point"
 * appliance under BATTERY_CHARGING_POINT; 2 LoginActivity, phone-number hint: opens the hint
 * picker; 4 ApplianceAuditActivity, appliance list: hands it to onAppliancesLoaded;
 * 7 RechargeHistoryActivity, recharge row actions: "edit" opens the recharge dialog, "delete"
 * deletes the recharge and reloads the list.
 */
public final class ActivityCallback implements ResultCallback, OnSuccessListener,
        RechargeAdapter.RechargeListener, RechargeActionHandler {
    public final Object target;
    public final int type;

    public ActivityCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onResult(Object result) {
        if (type == 4) {
            // The result is cast and passed on as it arrives, with no null check here.
            ApplianceAuditActivity.onAppliancesLoaded((ApplianceAuditActivity) target, (DataListResponse) result);
        } else if (type == 1) {
            DataListResponse response = (DataListResponse) result;
            // A missing reply or list leaves the stored entity as it was.
            if (response == null || response.dataList == null) {
                return;
            }
            for (Object item : response.dataList) {
                // Every list item is cast to ApplianceModel, so any other element type throws
                // here.
                ApplianceModel appliance = (ApplianceModel) item;
                // The name match ignores case, so "battery charging point" also matches. An
                // appliance with that name but an empty entity id is skipped and the loop goes on.
                if ("Battery Charging Point".equalsIgnoreCase(appliance.getApplianceName())
                        && !TextUtils.isEmpty(appliance.getSmartEntityId())) {
                    SharedPreferences.Editor editor = App.getPrefManager().editor;
                    editor.putString("BATTERY_CHARGING_POINT", appliance.getSmartEntityId());
                    // commit writes synchronously on this thread, and break keeps the first match,
                    // so later matching appliances never overwrite it.
                    editor.commit();
                    break;
                }
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        if (type == 2) {
            LoginActivity activity = (LoginActivity) target;
            // With no launcher the hint is dropped. result must be a PendingIntent or the cast
            // throws.
            if (activity.phoneHintLauncher != null) {
                activity.phoneHintLauncher.launch(new IntentSenderRequest.Builder((PendingIntent) result).build());
            }
        }
    }

    @Override
    public void onAction(String action, Recharge recharge) {
        if (type != 7) {
            return;
        }
        RechargeHistoryActivity activity = (RechargeHistoryActivity) target;
        // Any action other than "edit" or "delete" does nothing.
        if ("edit".equals(action)) {
            activity.showRechargeDialog(recharge, false);
        } else if ("delete".equals(action)) {
            // The progress dialog is shown before the request and handed, with the activity, to
            // RechargeHistoryCallback, which receives the delete call's reply.
            ProgressDialog progress = new ProgressDialog(activity);
            progress.setTitle("Please wait");
            progress.setMessage("Deleting recharge info");
            progress.show();
            ApiClientProvider.cycClient2().b(MetApiService.class).deleteRecharge(recharge)
                    .enqueue(new RechargeHistoryCallback(activity, progress));
        }
    }
}
