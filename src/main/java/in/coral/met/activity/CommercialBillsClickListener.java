package in.coral.met.activity;

import android.view.View;

import app.util.AppUtils;

/**
 * One listener class for several CommercialBillsActivity views; type picks the action. 0 starts
 * the camera (the capture button is rebound once the camera is up), 1 opens the previous-reading
 * date picker, 2 goes back to the bill grid and reloads it, any other value (a month tile) opens
 * the camera view.
 */
public final class CommercialBillsClickListener implements View.OnClickListener {
    public final CommercialBillsActivity activity;
    public final int type;

    public CommercialBillsClickListener(CommercialBillsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0:
                activity.wrapper_rmd_inputs.setVisibility(View.GONE);
                activity.wrapper_camera_btn.setVisibility(View.VISIBLE);
                AppUtils.hideKeyboard(activity);
                activity.initCamera();
                return;
            case 1:
                activity.showPrevReadingDatePicker();
                return;
            case 2:
                activity.wrapper_camerapreview.setVisibility(View.GONE);
                activity.wrapper_rmd_inputs.setVisibility(View.GONE);
                activity.bills_wrapper.setVisibility(View.VISIBLE);
                activity.loadBillStatuses();
                return;
            default:
                activity.showCameraView();
                return;
        }
    }
}
