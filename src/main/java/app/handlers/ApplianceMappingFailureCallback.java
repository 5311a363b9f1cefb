package app.handlers;

import in.coral.met.activity.ApplianceManagerV2;

import org.json.JSONObject;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import xa.o_2;

/**
 * Same flow as ApplianceMappingCallback, differing only in the shorter " failed " toast text.
 */
public final class ApplianceMappingFailureCallback
        implements d_2<o_2> {

    public final ApplianceManagerV2 manager;

    public ApplianceMappingFailureCallback(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void p(
            b_2<o_2> call,
            a0_2<o_2> response
    ) {
        JSONObject object = ApplianceManagerV2.jsonPayload;

        manager.showLoading(false);

        int code = response.a.e;
        // Only 422 and 200 count. An "error" entry in the body still fails and keeps the mapping
        // dialog open.
        if (code == 422 || code == 200) {
            o_2 body = response.b;
            if (body != null && body.k("error")) {
                manager.showToast(" Device Mapping Failed ");
                return;
            }

            manager.showToast(" Device Mapped Successfully ");
            manager.mappingDialog.dismiss();
            manager.refreshDevices();
        } else {
            manager.showToast(" failed ");
        }
    }

    @Override
    public void d(
            b_2<o_2> call,
            Throwable error
    ) {
        JSONObject object = ApplianceManagerV2.jsonPayload;

        // Loading is hidden on failure as well.
        manager.showLoading(false);
        manager.showToast(" failed ");
    }
}
