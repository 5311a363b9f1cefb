/*
 * Receives consumer details for CalcActivity and then resumes processing of the reading history it
 * was created with. On a response with consumer data, it copies the connection type into the
 * activity, along with the previous reading for whichever register, KWH or KVAH, the billing mode
 * selects. Whether the call succeeds or fails, it installs a fresh main-looper Handler on the
 * activity and posts a DispatchRunnable built with 20, the activity and the stored history after
 * 300 ms. History handling therefore never waits on this call succeeding.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;
import app.util.AppUtils;
import in.coral.met.CalcActivity;
import in.coral.met.models.ConsumerDataResponse;
import in.coral.met.models.DataListResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

import java.util.Map;

public final class ConsumerDataCallback implements d_2<ConsumerDataResponse> {

    public final DataListResponse response;
    public final CalcActivity activity;

    public ConsumerDataCallback(CalcActivity activity, DataListResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void p(b_2<ConsumerDataResponse> call, a0_2<ConsumerDataResponse> response) {
        ConsumerDataResponse dataResponse = response.b;
        CalcActivity activity = this.activity;
        if (dataResponse != null) {
            ConsumerDataResponse.ConsumerData data = dataResponse.consumerData;
            if (data != null) {
                activity.connectionType = data.connectionType;
                Map<String, String> prevReadings = data.prevReadings;
                if (prevReadings != null) {
                    // isKwhBilling decides which register key is read; the other key is ignored
                    // even when present.
                    if (AppUtils.isKwhBilling()) {
                        // prevReadingValue keeps its earlier value when the chosen key is missing
                        // or mapped to null.
                        if (prevReadings.containsKey("KWH") && prevReadings.get("KWH") != null) {
                            activity.prevReadingValue = prevReadings.get("KWH");
                        }
                    } else if (prevReadings.containsKey("KVAH") && prevReadings.get("KVAH") != null) {
                        activity.prevReadingValue = prevReadings.get("KVAH");
                    }
                }
            }
        }
        CalcActivity activity2 = this.activity;
        int i = CalcActivity.NO_FLAG;
        Handler handler = new Handler(Looper.getMainLooper());
        // The new Handler replaces any earlier one stored in activity.handler.
        activity2.handler = handler;
        handler.postDelayed(new DispatchRunnable(20, activity2, this.response), 300);
    }

    @Override
    public void d(b_2<ConsumerDataResponse> call, Throwable t) {
        CalcActivity activity2 = this.activity;
        int i = CalcActivity.NO_FLAG;
        Handler handler = new Handler(Looper.getMainLooper());
        activity2.handler = handler;
        // A failed request leaves connectionType and prevReadingValue unchanged but still
        // schedules the same dispatch.
        handler.postDelayed(new DispatchRunnable(20, activity2, this.response), 300);
    }
}
