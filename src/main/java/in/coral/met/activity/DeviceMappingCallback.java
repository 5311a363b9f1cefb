/*
 * Handles the device mapping response that RaisingDemandActivity.fetchDeviceMapping asks for.
 * Unless response.a.e marks it as failed, it stores response.b.deviceId in AppUtils.cachedValue,
 * which isThreePhase reads. It then requests energy consumption with the same UIDReq and hands
 * itself to EnergyConsumptionCallback, which reaches the activity through it.
 */
package in.coral.met.activity;

import app.network.callbacks.ApiCalls;
import app.util.AppUtils;
import app.util.DialogUtils;

import in.coral.met.models.BAMappedStatusResp;
import in.coral.met.models.UIDReq;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class DeviceMappingCallback implements d_2<BAMappedStatusResp> {

    public final RaisingDemandActivity activity;
    public final UIDReq req;

    public DeviceMappingCallback(RaisingDemandActivity activity, UIDReq req) {
        this.activity = activity;
        this.req = req;
    }

    @Override
    public void d(b_2<BAMappedStatusResp> call, Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void p(b_2<BAMappedStatusResp> call, a0_2<BAMappedStatusResp> response) {

        // A response.a.e of 310 or more counts as a failure, except exactly 422. So 200 and 422 go
        // on, while 310 or 500 show the toast.
        boolean failed = response.a.e >= 310 && response.a.e != 422;

        if (failed) {
            DialogUtils.showToast(0," failed ");
        } else {
            try {

                if (response.b != null) {

                    AppUtils.cachedValue = response.b.deviceId;

                    activity.getApplicationContext();
                    ApiCalls.fetchEnergyConsumption(req,
                            new EnergyConsumptionCallback(this));

                }

            } catch (Exception e) {
                androidx.activity.AppHelpers.printAndReport(e, e);
            }

        }

    }
}
