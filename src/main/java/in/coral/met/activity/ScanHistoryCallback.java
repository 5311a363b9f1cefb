/*
 * Imports scan history for ApplianceLiveDataActivity into the local database. p sets each returned
 * MeterReadingModel to sync 1, tags it with the board code of App.connectionProfile and inserts it
 * through App.daoSession. d only logs the failure.
 */
package in.coral.met.activity;

import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;
import android.util.Log;

import app.util.AppUtils;
import in.coral.met.App;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;

import java.util.Iterator;

public final class ScanHistoryCallback implements nh.d_2<DataListResponse<MeterReadingModel>> {
    public final ApplianceLiveDataActivity activity;

    public ScanHistoryCallback(ApplianceLiveDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(nh.b_2<DataListResponse<MeterReadingModel>> call, Throwable t) {
        Log.i("ScanHistory", "onFailure: " + t.toString());
    }

    @Override
    public void p(nh.b_2<DataListResponse<MeterReadingModel>> call, nh.a0_2<DataListResponse<MeterReadingModel>> response) {
        DataListResponse<MeterReadingModel> meterReadings = response.b;
        // A null body logs the fallback text, while a body without dataList logs its own message.
        // Neither case inserts anything.
        if (meterReadings == null || meterReadings.dataList == null) {
            Log.i("ScanHistory", meterReadings != null ? meterReadings.message : "Unable to fetch history!");
            return;
        }
        Log.i("ScanHistory", "onResponse: " + meterReadings.toString());
        Iterator it = meterReadings.dataList.iterator();
        while (it.hasNext()) {
            MeterReadingModel readingModel = (MeterReadingModel) it.next();
            readingModel.setSync(1);
            readingModel.setBoardCode(App.connectionProfile.boardCode);
            try {
                App.daoSession.getMeterReadingModelDao().insert(readingModel);
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            }
        }
        // value is taken from the reading that findReadingByUnit returns for the list.
        String value = AppUtils.findReadingByUnit(meterReadings.dataList).getActualOrScanValue();
        // Appending "000" scales the digits by a thousand as text, so "1700" becomes "1700000".
        String timestamp = value + "000";
        AppUtils.formatMillisDate(timestamp);
        AppUtils.formatTimeMillis(timestamp);
        if (!TextUtils.isEmpty(value)) {
            value.equalsIgnoreCase("0");
        }
        if (!this.activity.dataLoaded) {
            this.activity.tvDeviceData.getText().toString();
        }
        AppUtils.isKwhBilling();
    }
}
