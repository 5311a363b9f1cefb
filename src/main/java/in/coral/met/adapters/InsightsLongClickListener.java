/*
 * Long-press handler for an insights card. When the device has no deviceId it shows a toast,
 * except for a device named "Others" in any case. Otherwise it opens
 * InsightsDetailsBottomSheetFragment with the device and the adapter's screenTitle as the selected
 * date, using the fragment manager of the adapter's activity.
 */
package in.coral.met.adapters;

import android.text.TextUtils;
import android.view.View;

import app.util.DialogUtils;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;
import in.coral.met.models.SmartHomeInsightsDevice;

public final class InsightsLongClickListener implements View.OnLongClickListener {
    public final SmartHomeInsightsDevice device;
    public final SmartHomeInsightsAdapter adapter;

    public InsightsLongClickListener(SmartHomeInsightsAdapter adapter, SmartHomeInsightsDevice device) {
        this.adapter = adapter;
        this.device = device;
    }

    @Override
    public boolean onLongClick(View view) {
        String name = this.device.name;
        String deviceId = this.device.deviceId;
        if (TextUtils.isEmpty(deviceId)) {
            if(!"Others".equalsIgnoreCase(name)){
                DialogUtils.showToast(0, "Smart Plug Connection Missing");
            }
        } else {
            InsightsDetailsBottomSheetFragment fragment = new InsightsDetailsBottomSheetFragment();
            String screenTitle = adapter.screenTitle;
            fragment.device = this.device;
            fragment.selectedDate = screenTitle;
            fragment.show(adapter.activity.getSupportFragmentManager(), fragment.getTag());
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
