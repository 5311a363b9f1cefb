/*
 * Handles the scan history reply for GruhaJyothiSchemeActivity. Each returned reading is inserted
 * into the local MeterReadingModel table. The activity then reloads its entries with
 * ReadingAdapter.getStateReadings(50) and takes the first entry as the current reading and bill
 * date before calling updateResults. d only logs the failure.
 */
package in.coral.met.activity;

import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;

import app.util.AppUtils;
import in.coral.met.App;
import in.coral.met.adapters.ReadingAdapter;
import in.coral.met.models.DataListResponse;
import in.coral.met.models.MeterReadingModel;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Stores the fetched scan history locally and shows the latest reading in {@link GruhaJyothiSchemeActivity}.
 */
public final class ScanHistoryCallback2 implements d_2<DataListResponse<MeterReadingModel>> {
    public final GruhaJyothiSchemeActivity activity;
    public ScanHistoryCallback2(GruhaJyothiSchemeActivity activity) { this.activity = activity; }
    @Override
    public void d(b_2<DataListResponse<MeterReadingModel>> call, Throwable t) {
        Log.i("ScanHistory", "onFailure: " + t.toString());
    }

    @Override
    public void p(b_2<DataListResponse<MeterReadingModel>> call,
                  a0_2<DataListResponse<MeterReadingModel>> response) {
        DataListResponse<MeterReadingModel> dataListResponse = response.b;
        if (dataListResponse != null && dataListResponse.dataList != null) {
            Log.i("ScanHistory", "onResponse: " + dataListResponse.toString());
            for (MeterReadingModel meterReadingModel : dataListResponse.dataList) {
                // Each row gets setSync(1) and the current profile's board code before it is
                // inserted.
                meterReadingModel.setSync(1);
                meterReadingModel.setBoardCode(App.connectionProfile.boardCode);
                try {
                    // A row that breaks a table constraint is skipped: the exception is printed
                    // and the loop goes on with the next row.
                    App.daoSession.getMeterReadingModelDao().insert(meterReadingModel);
                } catch (SQLiteConstraintException exception) {
                    exception.printStackTrace();
                }
            }
            // The entries are re-read through ReadingAdapter after the inserts, so the screen
            // reflects stored rows, not just this response.
            activity.entries = new ArrayList<>();
            // The first assignment is replaced at once by the reloaded list.
            activity.entries = ReadingAdapter.getStateReadings(50);

            // A bad number or timestamp jumps to the catch, which prints the trace and skips
            // updateResults.
            try {
                if (activity.entries.size() > 0) {
                    // The value string is parsed and rounded to the nearest whole number, so
                    // "1234.6" gives 1235.
                    activity.currentReading = Math.round(Float.parseFloat(
                            ((MeterReadingModel) activity.entries.get(0)).getActualOrScanValue()));
                    // The timestamp is parsed as epoch time and cut to midnight before cloning, so
                    // the bill date carries no time of day.
                    Calendar caleder = AppUtils.parseEpochCalendar(
                            ((MeterReadingModel) activity.entries.get(0)).getTimestamp());
                    AppUtils.clearTimeOfDay(caleder);
                    activity.currentBillCalendar = (Calendar) caleder.clone();
                    activity.current_reading.setText("" + activity.currentReading);
                    activity.current_bill_date.setText("" + AppUtils.formatDmy(activity.currentBillCalendar));
                }else {
                    // With no entries, lastReading is reset to 0 and the bill date becomes now,
                    // while currentReading keeps its previous value.
                    activity.lastReading = 0;
                    activity.currentBillCalendar = Calendar.getInstance();
                }
                // The views are set again outside the branch, so the empty case also shows a
                // reading and a date.
                activity.current_reading.setText("" + activity.currentReading);
                activity.current_bill_date.setText("" + AppUtils.formatDmy(activity.currentBillCalendar));
                activity.updateResults();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // With no body or no list, the server message is logged when there is a body,
            // otherwise a fixed text.
            Log.i("ScanHistory", dataListResponse != null ? dataListResponse.message : "Unable to fetch history!");
        }
    }
}
