package appliance;

import androidx.activity.AppHelpers;

import app.util.AppUtils;
import in.coral.met.models.BAMappedStatusResp;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

/**
 * Callback of the mapped-device lookup made when the home screen loads: stores the deviceId of
 * the response in the static AppUtils.cachedValue.
 */
public final class ApplianceCalculator implements d_2<BAMappedStatusResp> {

    @Override
    public final void d(b_2<BAMappedStatusResp> apiCall, Throwable th) {
    }

    @Override
    public final void p(b_2<BAMappedStatusResp> apiCall, a0_2<BAMappedStatusResp> apiResponse) {
        // Handled only when the code is below 310 or exactly 422.
        if (apiResponse.a.e < 310 || apiResponse.a.e == 422) {
            try {
                BAMappedStatusResp resp = apiResponse.b;
                // A null body keeps the earlier cachedValue.
                if (resp == null) {
                    return;
                }
                AppUtils.cachedValue = resp.deviceId;
            } catch (Exception e) {
                AppHelpers.printAndReport(e, e);
            }
        }
    }
}
