/*
 * Updates HomeActivity's demand panel from the consumer load response. With no error text and a
 * data object, it shows current and predicted demand rounded to three decimals, picks an arrow
 * icon and color by comparing targetUnitsFloat with the new current demand, then labels the
 * current half-hour interval. The two blocks have separate catches, so a failure in the demand
 * values still lets the interval label update. d changes no views.
 */
package in.coral.met;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import in.coral.met.models.ConsumerLoadMainResp;
import in.coral.met.models.ConsumerLoadResp;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.util.AppUtils;

public final class HomeConsumerLoadCallback implements nh.d_2<ConsumerLoadMainResp> {
    public final HomeActivity activity;

    public HomeConsumerLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void p(nh.b_2<ConsumerLoadMainResp> call, nh.a0_2<ConsumerLoadMainResp> response) {
        if (response.b != null) {
            String error = response.b.error;
            if (TextUtils.isEmpty(error)) {
                if (response.b.data != null) {
                    try {
                        float consumerMD = AppUtils.roundToDecimals((float) response.b.data.currDayNow.currentMD, 3);
                        float consumerNow = AppUtils.roundToDecimals((float) response.b.data.currDayNow.predictedAvg, 3);
                        activity.imgArrow.setVisibility(View.VISIBLE);

                        // targetUnitsFloat is overwritten with the new value below, so each
                        // response is compared with the value stored before it: 0 shows the
                        // neutral icon, 2.5 followed by 3.1 shows the red up arrow, and an exactly
                        // equal value leaves icon and color unchanged.
                        if (activity.targetUnitsFloat == 0) {
                            activity.imgArrow.setImageResource(R.drawable.baseline_minimize_24);
                            activity.txtPresentDemandValue.setTextColor(activity.getResources().getColor(R.color.colorUIAccent));
                        } else if (activity.targetUnitsFloat > consumerMD) {
                            activity.imgArrow.setImageResource(R.drawable.down_arrow);
                            activity.txtPresentDemandValue.setTextColor(activity.getResources().getColor(R.color.new_green));
                        } else if (activity.targetUnitsFloat < consumerMD) {
                            activity.imgArrow.setImageResource(R.drawable.up_arrow);
                            activity.txtPresentDemandValue.setTextColor(activity.getResources().getColor(R.color.new_red));
                        }

                        activity.targetUnitsFloat = consumerMD;
                        activity.txtPresentDemandValue.setText(consumerMD + " kW");
                        activity.txtExpectedDemandValue.setText(consumerNow + " kW");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("DemoTestUserProfileAct", "excep: " + AppUtils.helper.toJson(e.getMessage()));
                    }

                    ConsumerLoadResp data = response.b.data;
                    try {
                        // Round up to the next half-hour boundary
                        Calendar calendar = Calendar.getInstance();
                        int minute = calendar.get(Calendar.MINUTE);
                        // Adds the minutes needed to reach the next :00 or :30, or a full 30 when
                        // already on one: 10:12 gives 10:30, 10:47 gives 11:00 and 10:30 gives
                        // 11:00.
                        calendar.add(Calendar.MINUTE, minute != 0 && minute != 30 ? minute < 30 ? 30 - minute : 60 - minute : 30);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        String nextSlot = new SimpleDateFormat("HH:mm").format(calendar.getTime());
                        String time = data.prevDayNow.time;
                        String prevTime = data.prevDayPrev.time;
                        // The last three characters are cut from the previous-day time, e.g.
                        // 10:30:00 becomes 10:30, before both ends are put in 12-hour form; a null
                        // or shorter time throws and the label keeps its old text.
                        String slotStart = time.substring(0, time.length() - 3);
                        activity.txtHourInterval.setText(AppUtils.formatTime12h(slotStart) + " - " + AppUtils.formatTime12h(nextSlot));
                    } catch (Exception e) {
                        // Leave the interval label unchanged
                    }
                }
            } else {
                error.replace("\"", "");
            }
        }
    }

    @Override
    public final void d(nh.b_2 call, Throwable t) {

    }
}
