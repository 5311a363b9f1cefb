/*
 * Fills the smart-connection settings sheet from the connection list reply. The reply is stored in
 * mainResponse. The first entry whose bspId matches connectionName, ignoring case, decides which
 * info panels and delete links become visible, and its timer minutes and energy limit are copied
 * into fields. The six edit and delete links then get their click listeners.
 */
package in.coral.met.fragment;

import android.view.View;

import androidx.activity.AppHelpers;
import androidx.appcompat.graphics.drawable.UiHelpers;
import app.listeners2.DeleteTimerClickListener;
import app.listeners2.EditTimerClickListener;
import app.listeners2.SmartSettingsAutoCutoffListener;
import app.listeners2.SmartSettingsBypassListener;
import app.listeners2.SmartSettingsRefreshListener;
import app.listeners2.SmartSettingsRemoveLimitListener;
import app.util.AppUtils;
import in.coral.met.models.SmartConnectionsListMainResp;
import in.coral.met.models.SmartConnectionsListResp;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

import java.util.List;

public final class SettingsListCallback implements d_2<SmartConnectionsListMainResp> {
    public final SmartConnectionSettingsBottomSheetFragment fragment;

    public SettingsListCallback(SmartConnectionSettingsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(b_2<SmartConnectionsListMainResp> call, Throwable t) {
        // Only the progress bar is hidden; no message is shown and no listeners are set.
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void p(b_2<SmartConnectionsListMainResp> call, a0_2<SmartConnectionsListMainResp> response) {
        SmartConnectionSettingsBottomSheetFragment f = fragment;
        f.progressBar.setVisibility(View.GONE);
        // A null b, or a data list that isNotEmptyList rejects, returns before the click listeners
        // below are set, so those links keep whatever listeners they already had.
        if (response.b == null || !AppUtils.isNotEmptyList(response.b.data)) return;
        f.mainResponse = response.b;
        List<SmartConnectionsListResp> connList = f.mainResponse.data;
        // Only the entry matching this fragment's BSP id is shown.
        for (SmartConnectionsListResp resp : connList) {
            // Entries with a null bspId are skipped rather than compared.
            if (resp.bspId == null || !resp.bspId.equalsIgnoreCase(f.connectionName)) {
                continue;
            }
            // Panels here are only made visible, never hidden, so a panel shown by an earlier load
            // stays visible.
            if (resp.timerEnabled) {
                f.llTimerInfo.setVisibility(View.VISIBLE);
                if (resp.timerConfig != null) {
                    AppHelpers.appendAndShow(new StringBuilder("Action - "), resp.timerConfig.action, f.txtTimerAction);
                    UiHelpers.appendAndShow(new StringBuilder("Timer in minutes - "),
                            resp.timerConfig.timerMinutes, f.txtTimerInMinutes);
                    // timerMinutes is updated only when timerConfig is present. A timer flagged as
                    // enabled without a config keeps the earlier value.
                    f.timerMinutes = resp.timerConfig.timerMinutes;
                }
            }
            if (resp.energyLimitEnabled) {
                f.llEnergyInfo.setVisibility(View.VISIBLE);
                AppHelpers.appendAndShow(new StringBuilder("Energy Limit: "), resp.energyLimit, f.txtEnergyLimit);
                f.energyLimitUnits = resp.energyLimit;
            }
            // autoCutOff and bypassEnabled are Boolean objects, so null counts as off.
            Boolean autoCutOff = resp.autoCutOff;
            if (autoCutOff != null && autoCutOff) {
                f.txtDeleteAutoCutOff.setVisibility(View.VISIBLE);
            }
            Boolean bypassEnabled = resp.bypassEnabled;
            if (bypassEnabled != null && bypassEnabled) {
                f.txtDeleteByPass.setVisibility(View.VISIBLE);
            }
            // The loop stops at the first match, so later entries with the same bspId are ignored.
            break;
        }
        // These listeners are set after the loop whether or not an entry matched.
        f.txtEditTimer.setOnClickListener(new EditTimerClickListener(f));
        f.txtDeleteTimer.setOnClickListener(new DeleteTimerClickListener(f));
        f.txtEditEnergyLimit.setOnClickListener(new SmartSettingsRefreshListener(f));
        f.txtDeleteEnergyLimit.setOnClickListener(new SmartSettingsRemoveLimitListener(f));
        f.txtDeleteAutoCutOff.setOnClickListener(new SmartSettingsAutoCutoffListener(f));
        f.txtDeleteByPass.setOnClickListener(new SmartSettingsBypassListener(f));
    }
}
