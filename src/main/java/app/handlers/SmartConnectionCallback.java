/*
 * Reloads the smart connection settings after an update. When the code is 200, 201 or 422 and a
 * body is present, p calls loadConnectionDetails on the activity. Other codes change nothing, and
 * d only prints the stack trace.
 */
package app.handlers;

import in.coral.met.activity.SmartConnectionSettingsActivity;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class SmartConnectionCallback
        implements d_2<JsonObject> {

    public final SmartConnectionSettingsActivity activity;

    public SmartConnectionCallback(
            SmartConnectionSettingsActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void p(
            b_2<JsonObject> call,
            a0_2<JsonObject> response
    ) {
        int code = response.a.e;

        // A missing body blocks the reload even when the code is accepted.
        if (
                (code == 422 || code == 200 || code == 201)
                        && response.b != null
        ) {
            int defaultValue =
                    SmartConnectionSettingsActivity.DEFAULT_VALUE;

            activity.loadConnectionDetails();
        }
    }

    @Override
    public void d(
            b_2<JsonObject> call,
            Throwable t
    ) {
        t.printStackTrace();
    }
}
