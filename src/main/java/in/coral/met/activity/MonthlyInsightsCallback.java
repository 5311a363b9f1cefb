/*
 * Handles the last-month insights reply for MonthlyBillInsightsActivity. A success message with
 * data fills the profile and bill fields and an HTML savings summary, then hides the timer. A
 * reply with a count shows its message and also hides the timer. Any other reply shows a
 * processing toast and leaves the countdown running, so the timer's next poll asks again.
 */
package in.coral.met.activity;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import app.util.ResultCallback;
import in.coral.met.App;
import in.coral.met.models.LastMonthInsightsInfo;

public final class MonthlyInsightsCallback implements ResultCallback {
    public final MonthlyBillInsightsActivity activity;
    public MonthlyInsightsCallback(MonthlyBillInsightsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResult(Object data) {
        LastMonthInsightsInfo response = (LastMonthInsightsInfo) data;
        String msg;
        // The message check ignores case, so "SUCCESS" also passes, and data must be non-null as
        // well.
        if (response.data != null && "success".equalsIgnoreCase(response.message)) {
            // Any exception while filling the views is printed and swallowed, and the timer is
            // still hidden after the catch.
            try {
                activity.discom.setText(App.connectionProfile != null ?
                        ": " + App.connectionProfile.boardCode : "");
                activity.catogery.setText(App.connectionProfile != null ?
                        ": " + App.connectionProfile.connectionType : "");
                activity.uidNo.setText(App.connectionProfile != null ?
                        ": " + App.connectionProfile.uidNo : "");
                activity.month.setText(": " + response.data.billMonth);
                // intValue drops fractions and Math.abs shows negatives as positive, so -120.7
                // units displays as 120.
                activity.kwh_units.setText(": " + Math.abs(response.data.KWHUnits.intValue()));
                activity.kVAh_units.setText(": " + Math.abs(response.data.KVAHUnits.intValue()));
                activity.cmd.setText(": " + response.data.contractedLoad);
                String invoice = "";
                // Null charges count as 0, so excess unit charges of 300 with null demand charges
                // give a total of 300.
                Integer total = (response.data.excessUnitsCharges == null ? 0 :
                        response.data.excessUnitsCharges)
                        + (response.data.excessDemandCharges == null ? 0 :
                        response.data.excessDemandCharges);
                if (response.data.billAmount != null) {
                    float val = (total != null ? total : 0);
                    Integer billAmount = response.data.billAmount;
                    // finalVal is total divided by billAmount, e.g. 500 / 2000 = 0.25, scaled by 100
                    // and formatted with decimalFormat before the % sign.
                    float finalVal = val / (billAmount == null ? 0 : billAmount);
                    // Math.abs shows the total without a sign, and the percentage is printed
                    // through the activity's decimalFormat.
                    invoice = "The monthly bill details submitted by you" +
                            " indicates that there is a great potential for a Monthly savings of upto: " +
                            " <br> <font color='#BC0845'> ₹ " + Math.abs(total) + "</font><br>" +
                            "Which is about <br><font color='#BC0845'>"+
                            activity.decimalFormat.format(Math.abs(finalVal * 100)) + "%</font> <br> of Energy charges.";
                }else{
                    // Without a bill amount the percentage sentence is left out and only the rupee
                    // total is shown.
                    invoice= "The monthly bill details submitted by you" +
                            " indicates that there is a great potential for a Monthly savings of upto: " +
                            " <br> <font color='#BC0845'> ₹ " + Math.abs(total) + "</font> <br> of Energy charges.";
                }

                // Html.fromHtml turns the br and font tags into line breaks and coloured text.
                activity.txt_insightsinfo.setText(Html.fromHtml(invoice));

            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.hideTimer();
            activity.displayTimerWrapper.setVisibility(View.GONE);
        } else if (response.count != null) {
            msg = response.message + "";
            Toast.makeText(activity, "" + msg, Toast.LENGTH_SHORT).show();
            activity.hideTimer();
            activity.displayTimerWrapper.setVisibility(View.GONE);
        } else {
            // This branch leaves the timer running, so the next five-second tick fetches again.
            Toast.makeText(activity, " Processing! ", Toast.LENGTH_SHORT).show();
        }
    }
}
