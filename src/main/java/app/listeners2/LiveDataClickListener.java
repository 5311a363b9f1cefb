package app.listeners2;

import android.content.Intent;
import android.view.View;

import in.coral.met.activity.SmartPlugLiveDataActivity;
import in.coral.met.fragment.InsightsDetailsBottomSheetFragment;

/**
 * "Live data" row of the insights sheet: opens the smart plug live data screen for the sheet's
 * device (passed as the "deviceId" extra).
 */
public final class LiveDataClickListener implements View.OnClickListener {
    public final InsightsDetailsBottomSheetFragment fragment;

    public LiveDataClickListener(InsightsDetailsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.requireActivity(), SmartPlugLiveDataActivity.class);
        intent.putExtra("deviceId", fragment.device.deviceId);
        fragment.startActivity(intent);
    }
}
