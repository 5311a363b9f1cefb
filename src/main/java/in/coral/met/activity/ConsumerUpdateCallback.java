/*
 * After the consumer-update request, hides GruhaJyothiActivity's info block and update button when
 * the status is 200 or 201; failures and other statuses leave the screen unchanged.
 */
package in.coral.met.activity;

import android.view.View;
import com.google.gson.JsonObject;

public final class ConsumerUpdateCallback implements nh.d_2<JsonObject> {

    public final GruhaJyothiActivity activity;

    public ConsumerUpdateCallback(GruhaJyothiActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public final void d(nh.b_2<JsonObject> call, Throwable t) {
    }

    @Override
    public final void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {

        int statusCode = response.a.e;

        // Only 200 and 201 count as success, so for example a 204 leaves the block visible.
        if (statusCode == 200 || statusCode == 201) {
            GruhaJyothiActivity activity1 = this.activity;
            activity1.consumerInfo_wrapper.setVisibility(View.GONE);
            activity1.btn_update.setVisibility(View.GONE);
        }
    }
}
