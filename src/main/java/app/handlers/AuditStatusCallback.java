/*
 * Clears the saved audit id once a response reports the latest audit as COMPLETED. d ignores any
 * Throwable.
 */
package app.handlers;

import in.coral.met.App;
import in.coral.met.models.AuditStatusModel;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class AuditStatusCallback
        implements d_2<AuditStatusModel> {

    public AuditStatusCallback() {
        // no extra state required
    }

    @Override
    public void p(
            b_2<AuditStatusModel> call,
            a0_2<AuditStatusModel> response
    ) {

        int code = response.a.e;
        AuditStatusModel model = response.b;

        // Codes below 310 pass, and 422 passes only with a model. The model is still null-checked
        // below because a code under 310 may arrive without one.
        if (
                code < 310
                        || (code == 422 && model != null)
        ) {
            if (
                    model != null
                            && model.success
            ) {

                // Appending "" turns a null status into the text "null", so it never matches; the
                // comparison with COMPLETED ignores case.
                if (
                        model.data != null
                                && model.data.size() > 0
                                && "COMPLETED".equalsIgnoreCase(
                                model.data.get(0).status + ""
                        )
                ) {
                    App.getPrefManager().saveAuditId("");
                }
            }
        }
    }

    @Override
    public void d(
            b_2 call,
            Throwable t
    ) {
    }
}
