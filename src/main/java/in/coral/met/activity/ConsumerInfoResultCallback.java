/*
 * Receives a looked-up consumer record and fills GruhaJyothiActivity's summary with masked
 * identity numbers. The record is stored as consumerInfo even when it is null. The info block and
 * update button are shown first and hidden again when the record is null or has no uscNo. Name,
 * meter and mobile fields use an empty string for null values.
 */
package in.coral.met.activity;

import android.view.View;

import app.dispatch.RunOnUiRunnable;

import in.coral.met.models.TGConsumerInfoModel;

import app.util.AppUtils;
import app.util.ResultCallback;

public final class ConsumerInfoResultCallback implements ResultCallback {

    public final GruhaJyothiActivity activity;

    public ConsumerInfoResultCallback(GruhaJyothiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj) {

        TGConsumerInfoModel consumerInfoModel = (TGConsumerInfoModel) obj;
        int i = GruhaJyothiActivity.DEFAULT_INDEX;
        GruhaJyothiActivity activity0 = this.activity;
        activity0.runOnUiThread(new RunOnUiRunnable(3, activity0, false));

        activity0.consumerInfo_wrapper.setVisibility(View.VISIBLE);
        activity0.btn_update.setVisibility(View.VISIBLE);

        // Stored before the null check, so a missing record also clears any earlier consumerInfo,
        // and ConsumerFormClickListener then creates a fresh model.
        activity0.consumerInfo = consumerInfoModel;
        // A record without uscNo is treated the same as no record at all.
        if (consumerInfoModel == null || consumerInfoModel.uscNo == null) {
            activity0.showToast("No data found");
            activity0.consumerInfo_wrapper.setVisibility(View.GONE);
            activity0.btn_update.setVisibility(View.GONE);
        } else {
            activity0.consumer_name.setText(": " + (consumerInfoModel.name == null ? "" : consumerInfoModel.name));
            activity0.meter_no.setText(": " + (consumerInfoModel.meterNo == null ? "" : consumerInfoModel.meterNo));
            activity0.mobile_number.setText(": " + (consumerInfoModel.mobileNo == null ? "" : consumerInfoModel.mobileNo));
            activity0.et_mobile_no.setText(consumerInfoModel.mobileNo == null ? "" : consumerInfoModel.mobileNo);
            if (AppUtils.isNotBlank(consumerInfoModel.aadharNo)) {
                // substring(8) needs at least 8 characters; a 12-digit number shows only its last
                // 4 after the mask.
                activity0.aadhaar_status.setText(": XXXX XXXX " + consumerInfoModel.aadharNo.substring(8));
            } else {
                activity0.aadhaar_status.setText(": Not Submitted");
            }
            if (AppUtils.isNotBlank(consumerInfoModel.rationNo)) {
                // The same offset of 8 applies to the ration number, so everything from index 8 on
                // is shown.
                activity0.ration_status.setText(": XXXXXXXX" + consumerInfoModel.rationNo.substring(8));
            } else {
                activity0.ration_status.setText(": Not Submitted");
            }
        }
    }
}
