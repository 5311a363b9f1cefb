package app.dispatch;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.function.Function;

import app.dialogs.SelectionDialog;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.DialogUtils;
import app.util.ResultCallback;
import dialogs.ConfirmDialog;
import in.coral.met.App;
import in.coral.met.LoginActivity;
import in.coral.met.ScanLogActivity;
import in.coral.met.activity.ApplianceTaggedInfoActivity;
import in.coral.met.activity.SmartConnectionSettingsActivity;
import in.coral.met.fragment.ApplianceListBottomSheetFragment;
import in.coral.met.models.ApplianceModel;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MapApplianceBSP;
import inapp.CampaignFetcher;
import kickoff.SignInStarter;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import com.google.gson.JsonObject;

/**
 * Callback chosen by type; target must be of the type that type expects:
 * 4 CampaignFetcher (step after a campaign fetch: logs it and passes the response on) or
 * SignInStarter (the saved-credential lookup finished: the sign-in method choice opens),
 * 23 LoginActivity (phone-number hint result), 24 ScanLogActivity (pull to refresh),
 * 26 ApplianceTaggedInfoActivity (answer of the apply dialog), 28 SmartConnectionSettingsActivity
 * (appliance list for re-mapping the connection), 29 ApplianceListBottomSheetFragment (a device
 * was added: the list reloads).
 */
public final class ConfirmationCallback implements Function<Object, Object>, OnCompleteListener,
        ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener,
        ConfirmDialog.Callback, ResultCallback {
    public final Object target;
    public final int type;

    public ConfirmationCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    /** Type 4 on a CampaignFetcher: the fetched campaigns pass on unchanged. */
    @Override
    public Object apply(Object response) {
        if (type == 4 && target instanceof CampaignFetcher) {
            Log.d("InAppMessaging", "Fetched campaigns from the backend");
        }
        return response;
    }

    /** Type 4 on a SignInStarter: no credential is used by itself, the user picks a method. */
    @Override
    public void onComplete(Task task) {
        if (type == 4 && target instanceof SignInStarter) {
            ((SignInStarter) target).startMethodChoice();
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (type == 29) {
            ((ApplianceListBottomSheetFragment) target).loadAppliances();
        } else if (type == 23) {
            // The hint result carries the picked number the same way as the older picker, so the
            // activity's own result handling reads it.
            if (result != null && result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                ((LoginActivity) target).onActivityResult(0, result.getResultCode(), result.getData());
            }
        }
    }

    @Override
    public void onRefresh() {
        if (type == 24) {
            ((ScanLogActivity) target).fetchMeterHistory();
        }
    }

    /** Type 26: "apply" reloads the power changes from the first page; "no" keeps the list. */
    @Override
    public void onConfirm(boolean confirmed) {
        if (type == 26 && confirmed) {
            ApplianceTaggedInfoActivity.isDataChanged = false;
            ApplianceTaggedInfoActivity.showTaggedInfo((ApplianceTaggedInfoActivity) target);
        }
    }

    /**
     * Type 28: offers the profile's appliances; the picked one is mapped to the connection
     * (bspId) and the connection details reload.
     */
    @Override
    public void onResult(Object result) {
        if (type != 28) {
            return;
        }
        SmartConnectionSettingsActivity activity = (SmartConnectionSettingsActivity) target;
        DataListResponse response = (DataListResponse) result;
        if (response == null || response.dataList == null || response.dataList.isEmpty()) {
            DialogUtils.showToast(0, "Please add appliances");
            return;
        }
        LinkedHashMap<String, ApplianceModel> byName = new LinkedHashMap<>();
        for (Object item : response.dataList) {
            ApplianceModel appliance = (ApplianceModel) item;
            byName.put(appliance.getApplianceName() + " - " + appliance.getWatts() + " w", appliance);
        }
        SelectionDialog dialog = new SelectionDialog(activity, new ArrayList<>(byName.keySet()), "Select Appliance");
        dialog.show();
        dialog.listener = picked -> {
            ApplianceModel appliance = byName.get(picked);
            if (appliance == null || App.connectionProfile == null || TextUtils.isEmpty(activity.bspId)) {
                return;
            }
            MapApplianceBSP request = new MapApplianceBSP();
            request.entityId = activity.bspId;
            request.uidNo = App.connectionProfile.uidNo;
            request.applianceId = appliance.getApplianceId();
            ApiClientProvider.getClient().b(MetApiService.class)
                    .mapApplianceBsp(App.getPrefManager().getPhoneNumber(), request)
                    .enqueue(new d_2<JsonObject>() {
                        @Override
                        public void p(b_2<JsonObject> call, a0_2<JsonObject> apiResponse) {
                            activity.loadConnectionDetails();
                        }

                        @Override
                        public void d(b_2<JsonObject> call, Throwable t) {
                            DialogUtils.showToast(0, "Something went wrong, please try again");
                        }
                    });
        };
    }
}
