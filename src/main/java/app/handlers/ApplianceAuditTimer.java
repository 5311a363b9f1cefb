/*
 * Counts down the waiting period for one appliance audit, writing the remaining time into the
 * model every second and refreshing its adapter row. When the countdown ends, it posts the
 * appliance id, connection uid, start and end times and phone number to postSelfAuditNew.
 * ApplianceAuditCallback3 then applies the reply to the same model.
 */
package app.handlers;

import android.os.CountDownTimer;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import in.coral.met.App;
import in.coral.met.activity.MultipleApplianceAuditActivity;
import in.coral.met.models.ApplianceModel;

import com.google.gson.JsonObject;

import androidx.activity.AppHelpers;

import java.util.concurrent.TimeUnit;

public final class ApplianceAuditTimer extends CountDownTimer {

    public final MultipleApplianceAuditActivity activity;
    public final ApplianceModel appliance;
    public final long startTime;

    public ApplianceAuditTimer(MultipleApplianceAuditActivity activity, ApplianceModel appliance, long startTime) {
        // Runs for 8 * 60 * 1000 = 480000 ms, which is eight minutes, ticking every 1000 ms.
        super(8 * 60 * 1000L, 1000);
        this.activity = activity;
        this.appliance = appliance;
        this.startTime = startTime;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds are the remainder after whole minutes; for example, 125000 ms gives 2 minutes
        // and 125 - 120 = 5 seconds, which reads "2 min, 5 sec".
        String timeLeft = String.format(
                "%d min, %d sec",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        );
        appliance.multipleAuditTimer = AppHelpers.concat("Waiting Time: ", "Time: " + timeLeft);
        activity.applianceAdapter.updateModel(appliance);
    }

    @Override
    public void onFinish() {
        // The end time is in whole epoch seconds, the same unit that ApplianceAuditCallback3
        // subtracts startTime from.
        long endTime = System.currentTimeMillis() / 1000;
        ApplianceModel appliance = this.appliance;
        long startTime = this.startTime;

        // Without a connection profile, no request is sent and the model keeps its last timer
        // text.
        if (App.connectionProfile != null) {
            JsonObject jsonResponse = null;
            try {
                jsonResponse = new JsonObject();
                jsonResponse.addProperty("applianceId", "" + appliance.getApplianceId());
                jsonResponse.addProperty("uidNo", "" + App.connectionProfile.uidNo);
                jsonResponse.addProperty("startTime", "" + startTime);
                jsonResponse.addProperty("endTime", "" + endTime);
                jsonResponse.addProperty("mobileNo", "" + App.getPrefManager().getPhoneNumber());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiClientProvider.receiverClient().b(MetApiService.class).postSelfAuditNew(jsonResponse).enqueue(new ApplianceAuditCallback3(activity,startTime, appliance));
        }
    }
}
