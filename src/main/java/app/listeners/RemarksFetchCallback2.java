/*
 * Handles a remark lookup for one meter reading. When the response holds exactly one reading, its
 * remark is copied onto the stored model and ScanLogActivity.shareReading is called with true;
 * anything else is only logged, so nothing is shared.
 */
package app.listeners;

import android.util.Log;

import in.coral.met.ScanLogActivity;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class RemarksFetchCallback2 implements d_2<DataListResponse<MeterReadingModel>> {

    public final ScanLogActivity activity;
    public final MeterReadingModel model;

    public RemarksFetchCallback2(ScanLogActivity activity, MeterReadingModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void d(b_2<DataListResponse<MeterReadingModel>> call, Throwable t) {
        Log.i("FetchRemarks", "onFailure: " + t.toString());
    }

    @Override
    public void p(b_2<DataListResponse<MeterReadingModel>> call, a0_2<DataListResponse<MeterReadingModel>> response) {
        DataListResponse<MeterReadingModel> dataResponse = response.b;
        // A list with zero or several items is treated the same as a missing response; only a list
        // of size 1 goes on.
        if (dataResponse != null && dataResponse.dataList != null && dataResponse.dataList.size() == 1) {
            Log.i("FetchRemarks", "onResponse: " + dataResponse.toString());
            String remark = dataResponse.dataList.get(0).getRemark();
            MeterReadingModel meterReadingModel = model;
            // The model passed at construction is updated in place, so the caller's reference sees
            // the new remark too.
            meterReadingModel.setRemark(remark);
            activity.shareReading(true, meterReadingModel);
        } else {
            Log.i("FetchRemarks", dataResponse != null ? dataResponse.message : "Unable to fetch remarks!");
        }
    }
}
