/*
 * Handles the result of the bill-generation request for SubmitReadingActivity. p hides the loading
 * state first; on status 200 with a body it turns billData into a BillResponseHMWSSB, fills the
 * bill views and swaps the reading form for the bill and payment area, while a 200 without a body
 * only says the bill will come later. Any other status, or an exception while parsing or filling
 * the views, logs BILL_FAIL and shows the body's message field or a default text. d, called with a
 * Throwable, logs BILL_FAIL and shows the default text.
 */
package in.coral.met;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;

import in.coral.met.models.BillResponseHMWSSB;

import java.util.Calendar;

import app.util.AppUtils;
import app.listeners.AnalyticsLogger;
import com.google.gson.JsonObject;
import com.google.gson.JsonElement;
import com.google.gson.Gson;

public final class BillResponseCallback implements nh.d_2<JsonObject> {
    public final SubmitReadingActivity activity;

    public BillResponseCallback(SubmitReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void p(nh.b_2<JsonObject> call, nh.a0_2<JsonObject> response) {
        activity.showLoading(false);
        JsonObject data = response.b;
        int statusCode = response.a.e;
        // Only 200 counts as success; every other code, including other 2xx values, goes straight
        // to the failure path at the end.
        if (statusCode == 200) {
            if (data == null) {
                String message = "Readings submitted. Bill will be generated shortly";
                Snackbar.make(activity.readingValue, message, Snackbar.LENGTH_SHORT).show();
                return;
            }
            Log.i("generateBillResp", "onResponse: " + data.toString());
            try {
                // Deserialise the "billData" tree into the bill model
                Gson gson = App.getGson();
                JsonElement billData = data.get("billData");
                TypeToken token = TypeToken.get(BillResponseHMWSSB.class);
                // A missing billData leaves parsed null instead of calling Gson.
                Object parsed = billData == null ? null : gson.fromJson(new com.google.gson.internal.bind.JsonTreeReader(billData), token);
                BillResponseHMWSSB bill = (BillResponseHMWSSB) uf.e_2.C(BillResponseHMWSSB.class).cast(parsed);
                activity.billId.setText(bill.getBillID());
                Calendar calendar = AppUtils.getCalendarMonthBefore(bill.getBillDate());
                activity.billDate.setText(AppUtils.formatSlashDateCal(calendar));

                calendar = AppUtils.getCalendarMonthBefore(bill.getDueDate());
                activity.dueDate.setText(AppUtils.formatSlashDateCal(calendar));

                // Month strings longer than five characters are shown with the last two characters
                // moved to the front: 202403 becomes 03 - 2024. Null or shorter values leave the
                // field as it was.
                if (bill.getFromMonth() != null && bill.getFromMonth().length() > 5) {
                    int length = bill.getFromMonth().length();
                    activity.fromMonth.setText(bill.getFromMonth().substring(length - 2, length) + " - " + bill.getFromMonth().substring(0, length - 2));
                }
                if (bill.getToMonth() != null && bill.getToMonth().length() > 5) {
                    int length = bill.getToMonth().length();
                    activity.toMonth.setText(bill.getToMonth().substring(length - 2, length) + " - " + bill.getToMonth().substring(0, length - 2));
                }
                if (bill.getNoOfMonths() != null) {
                    activity.NoOfMonths.setText(bill.getNoOfMonths());
                }
                activity.consumedUnits.setText(bill.getConsumedUnits() + " KL");
                activity.chargedUnits.setText(bill.getChargedUnits() + " KL");
                activity.billAmount.setText(bill.getBillAmount());
                activity.rebateAmount.setText(bill.getRebateAmount());
                // parseDouble throws on a null or non-numeric rebate or payable amount; that ends
                // the remaining view updates and shows the failure snackbar, with the fields set
                // before it already filled.
                if (Double.parseDouble(bill.getRebateAmount()) > 0d) {
                    activity.freeWaterStamp.setVisibility(View.VISIBLE);
                } else {
                    activity.freeWaterStamp.setVisibility(View.GONE);
                }
                activity.arrearsAmount.setText(bill.getArrearsAmount());
                activity.otherCharges.setText(bill.getOtherCharges());
                activity.sewerCess.setText(bill.getSewerageCess());
                activity.waterCess.setText(bill.getWaterCess());
                activity.serviceCharges.setText(bill.getServiceCharges());
                activity.netPayableAmount.setText(bill.getPayableAmount());
                activity.billWrapper.setVisibility(View.VISIBLE);
                activity.readingContentWrapper.setVisibility(View.GONE);
                // A payable amount below 1, e.g. 0.50, hides the pay button, but the pay wrapper
                // is still made visible.
                if (Double.parseDouble(bill.getPayableAmount()) <1) {
                    activity.payNowBtn.setVisibility(View.GONE);
                }
                activity.payNowWrapper.setVisibility(View.VISIBLE);
                activity.payNowBtn.setOnClickListener(new com.obromex.android.sdk.ClickHandler(this, 8));

                // The lambda captures bill, so the URL is read when the print button is tapped;
                // without a URL the button is hidden.
                if (bill.getBillPrintUrl() != null) {
                    activity.printBillBtn.setOnClickListener(v -> {
                        Uri uri = Uri.parse(bill.getBillPrintUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    });
                    activity.printBillBtn.setVisibility(View.VISIBLE);
                } else {
                    activity.printBillBtn.setVisibility(View.GONE);
                }

                AnalyticsLogger.logEvent(null, "BILL_GENERATED");
                // Hiding submit once a bill is shown stops the same reading from being submitted
                // again from this screen.
                activity.submitBtn.setVisibility(View.GONE);
                // This return is what keeps a successful parse from reaching the failure path
                // below.
                return;
            } catch (Exception e) {
                // Fall through to the failure snackbar
                androidx.activity.AppHelpers.printAndReport(e, e);
            }
        }
        AnalyticsLogger.logEvent(null, "BILL_FAIL");
        // The body's message field wins when present; e.g. a 400 body with message "Invalid
        // reading" shows that text instead of the default.
        String message = data != null && data.has("message") ?
                data.get("message").getAsString() : "Failed to generate bill! Please try later";
        Snackbar.make(activity.readingValue, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public final void d(nh.b_2<JsonObject> call, Throwable t) {
        // This path has no body to read, so the fixed default text is shown and the cause goes
        // only to the log.
        Log.i("generateBillResp", "onFailure: " + t.toString());
        activity.showLoading(false);
        AnalyticsLogger.logEvent(null, "BILL_FAIL");
        String message = "Failed to generate bill! Please try later";
        Snackbar.make(activity.readingValue, message, Snackbar.LENGTH_LONG).show();
    }


}
