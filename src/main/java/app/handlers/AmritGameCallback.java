/*
 * Handles the reply to a BijleeAmritGameActivity request. It clears the loading state, reads an
 * "id" from response.b into activity.orderId, and then takes one of two paths. For one board code
 * it first logs a transaction and shows the payment info dialog once that log call reports
 * success. For every other case it calls startPayment directly. The order id is stored before
 * either path, so both startPayment and the transaction log see it. Parsing errors in either
 * callback go to AppHelpers.printAndReport instead of escaping.
 */
package app.handlers;

import android.util.Log;
import android.widget.Toast;

import a9.e_2;
import androidx.activity.AppHelpers;
import app.network.callbacks.ApiCalls;
import in.coral.met.App;
import in.coral.met.activity.BijleeAmritGameActivity;
import in.coral.met.models.TransactionLog;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import org.json.JSONObject;

import com.google.gson.JsonObject;

public final class AmritGameCallback implements d_2<JsonObject> {
    public final BijleeAmritGameActivity activity;

    public AmritGameCallback(BijleeAmritGameActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the Throwable to e_2 and clears the loading state; UploadCallbackB already shows the
     * failure toast.
     */
    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
        e_2.a().b(t);
        activity.showLoading(false);
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        activity.showLoading(false);
        try {
            // Only response.a.e values 200, 201 and 422 take the order path; for example, 500
            // falls to the toast that shows response.b as text.
            if (response.a.e == 422 || response.a.e == 200 || response.a.e == 201) {
                // response.b is turned into text and parsed again with org.json; a missing "id"
                // throws JSONException, which the outer catch reports.
                JSONObject jsonObject = new JSONObject(String.valueOf(response.b));
                activity.orderId = jsonObject.getString("id");
                // The board-code match ignores case; any other board, or no connection profile at
                // all, goes straight to startPayment.
                if (App.connectionProfile != null && App.connectionProfile.boardCode.equalsIgnoreCase("MPMKVVCL")) {
                    // When the pref manager has no phone number, a fixed literal is used instead;
                    // the timestamp is the current epoch time in milliseconds, as a string.
                    TransactionLog transactionLog = new TransactionLog(
                            "",
                            activity.orderId,
                            "",
                            7500,
                            1,
                            "BIJLI_AMRIT_GAME",
                            App.getPrefManager().getPhoneNumber() != null ? App.getPrefManager().getPhoneNumber() : "5550100100",
                            App.connectionProfile.uidNo,
                            String.valueOf(System.currentTimeMillis()),
                            App.connectionProfile._id,
                            "POWERTHON"
                    );

                    d_2<JsonObject> logCallback = new d_2<JsonObject>() {
                        @Override
                        public void p(b_2<JsonObject> call, a0_2<JsonObject> r) {
                            try {
                                JSONObject res = new JSONObject(String.valueOf(r.b));
                                String message = res.getString("message");
                                // The payment dialog opens only when "message" equals "Success" in
                                // any letter case; any other message gives a long toast.
                                boolean isSuccess = "Success".equalsIgnoreCase(message);
                                if (isSuccess) {
                                    activity.showPaymentInfoDialog();
                                } else {
                                    Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_LONG).show();
                                }
                            } catch (Exception e) {
                                AppHelpers.printAndReport(e, e);
                            }
                        }

                        @Override
                        public void d(b_2<JsonObject> call, Throwable t) {
                            // A failed log call only writes a debug log; the user sees no dialog
                            // or toast from this path.
                            Log.d("Transaction", "Error");
                        }
                    };

                    ApiCalls.logTransaction(activity, transactionLog, logCallback);

                } else {
                    activity.startPayment();
                }
            } else {
                Toast.makeText(activity, response.b + "", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            AppHelpers.printAndReport(e, e);
        }
    }
}
