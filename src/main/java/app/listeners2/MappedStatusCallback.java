/*
 * Copies the deviceId of the BAMappedStatusResp found in apiResponse.b into the static
 * AppUtils.cachedValue, for a DashboardSelfFragment. Any exception raised while reading it goes to
 * AppHelpers.printAndReport instead of leaving p.
 */
package app.listeners2;

import androidx.activity.AppHelpers;

import app.util.AppUtils;
import in.coral.met.fragment.DashboardSelfFragment;
import in.coral.met.models.BAMappedStatusResp;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class MappedStatusCallback implements d_2<BAMappedStatusResp> {
    public final DashboardSelfFragment fragment;

    public MappedStatusCallback(DashboardSelfFragment dashboardSelfFragment) {
        this.fragment = dashboardSelfFragment;
    }

    @Override
    public final void d(b_2<BAMappedStatusResp> apiCall, Throwable th) {
    }

    @Override
    public final void p(b_2<BAMappedStatusResp> apiCall, a0_2<BAMappedStatusResp> apiResponse) {
        // Only apiResponse.a.e values below 310, or exactly 422, go on; for example 309 and 422
        // pass, while 310 and 421 return at once.
        if (apiResponse.a.e < 310 || apiResponse.a.e == 422) {
            try {
                BAMappedStatusResp baMappedStatusResp = apiResponse.b;
                if (baMappedStatusResp == null) {
                    return;
                }
                AppUtils.cachedValue = baMappedStatusResp.deviceId;
            } catch (Exception e) {
                AppHelpers.printAndReport(e, e);
            }
        }
    }
}
