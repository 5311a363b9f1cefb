/*
 * Fills SmartPlugLiveDataActivity's reading views from the first item of r.b.data, adding a unit
 * to each value. Both p and d switch loading off.
 */
package in.coral.met.activity;

import app.util.AppUtils;
import in.coral.met.models.SPLiveDataModel;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

/**
 * Renders the first row of telemetry into the plug panel.
 */
public final class SmartPlugLiveDataCallback implements d_2<SPLiveDataModel> {
    public final SmartPlugLiveDataActivity activity;
    public SmartPlugLiveDataCallback(SmartPlugLiveDataActivity activity) { this.activity = activity; }

    @Override
    public void p(b_2<SPLiveDataModel> call, a0_2<SPLiveDataModel> r) {
        // Loading is cleared before the null check, so a missing or empty payload still ends the
        // loading state and leaves the old values shown.
        activity.setLoading(false);
        SPLiveDataModel payload = r.b;
        if (payload != null && AppUtils.isNotEmptyList(payload.data)) {
            SPLiveDataModel.Data d = r.b.data.get(0);
            // createdAt is made a string before formatting, so a null value reaches formatDateTime
            // as "null".
            activity.date_time.setText("" + AppUtils.formatDateTime("" + d.createdAt));
            // Values are shown as received with a unit suffix, so power 60 reads "60 W"; PF gets
            // no unit.
            activity.power.setText(d.power + " W");
            activity.voltage.setText(d.voltage + " V");
            activity.energy.setText(d.energy + " kWh");
            activity.current.setText(d.current + " A");
            activity.pf.setText(d.PF + "");
        }
    }

    @Override
    public void d(b_2 call, Throwable t) {
        activity.setLoading(false);
    }
}
