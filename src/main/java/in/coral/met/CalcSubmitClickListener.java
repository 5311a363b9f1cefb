/*
 * Action 0 lowers the units seekbar by one, stopping at zero. Any other action submits a charge
 * calculation. It first checks that both cycle dates and a global connection profile are set, and
 * shows a toast and stops if any is missing. It then shows the loading view and builds a string
 * map from the profile's fields. Finally it sends the units, end date, phase and map through
 * MetApiService, and ChargesCallback handles the result.
 */
package in.coral.met;

import android.view.View;
import android.widget.Toast;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import app.util.AppUtils;

import in.coral.met.models.ConnectionProfile;

import java.util.HashMap;

public final class CalcSubmitClickListener implements View.OnClickListener {
    public final CalcActivity activity;
    public final int action;
    public CalcSubmitClickListener(CalcActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                if (activity.unitsSeekbarV.getProgress() > 0) {
                    activity.unitsSeekbarV.setProgress(activity.unitsSeekbarV.getProgress()-1);
                }
                break;
            default:
                // Earlier detailed charges are hidden before validation, so they also stay hidden
                // when validation fails.
                this.activity.detailedChargesWrapper.setVisibility(View.GONE);
                if (activity.cycleEndDate == null || activity.cycleStartDate == null) {
                    Toast.makeText(this.activity, "Please select valid dates!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (App.connectionProfile == null) {
                    Toast.makeText(this.activity, "Please set up your connection profile first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.loadingV.setVisibility(View.VISIBLE);
                MetApiService apiService = ApiClientProvider.cycClient2().b(MetApiService.class);
                // The phase falls back to 1 when the profile has none. It is sent as its own
                // argument as well as, when present, inside the map.
                int phase = App.connectionProfile != null && App.connectionProfile.phase != null ? App.connectionProfile.phase : 1;
                ConnectionProfile profile = App.connectionProfile;
                // Optional fields are added only when they are non-null, so absent values are left
                // out rather than sent. boardCode, uidNo, serialNo and connectionType are always
                // put, even when null.
                HashMap<String, String> obj = new HashMap<>();
                obj.put("boardCode", profile.boardCode);
                if (profile.subDiv != null) {
                    obj.put("subDiv", profile.subDiv);
                }
                obj.put("uidNo", profile.uidNo);
                obj.put("serialNo", profile.serialNo);
                obj.put("connectionType", profile.connectionType);
                if (profile.prevReading != null) {
                    obj.put("prevReading", profile.prevReading);
                }
                if (profile.prevReadingDate != null) {
                    obj.put("prevReadingDate", profile.prevReadingDate);
                }
                if (profile.avgUnits != null) {
                    obj.put("avgUnits", String.valueOf(profile.avgUnits));
                }
                if (profile.phase != null) {
                    obj.put("phase", String.valueOf(profile.phase));
                }
                if (profile.contractedLoad != null) {
                    obj.put("load", String.valueOf(profile.contractedLoad));
                }
                if (profile.mFactor != null) {
                    obj.put("multiplicationFactor", String.valueOf(profile.mFactor));
                }
                obj.put("prevReadingDate", AppUtils.formatIsoDate(activity.cycleStartDate));
                // If unitsConsumed holds a fraction, the (int) cast drops it, so 12.9 is sent as
                // 12. The 1.0f argument is fixed.
                apiService.fetchDetailedCharges(
                        (int) activity.unitsConsumed,
                        AppUtils.formatIsoDate(activity.cycleEndDate), phase, 1.0f,
                        obj
                )
                        .enqueue(new ChargesCallback(activity));
                break;
        }
    }
}
