/*
 * Handles the bill-fetch button. It reads a consumer number from the text field, checks it, shows
 * the progress dialog and sends one asynchronous duplicate-bill request, choosing the call from
 * App.connectionProfile.boardCode. The anonymous callbacks always dismiss the progress dialog
 * first. The override d, which receives a Throwable, then shows an error. The override p inspects
 * response.b and does one of three things: it hands a ready bill to the fragment's sendTsspdclBill
 * or sendTsnpdclBill, it builds a bill from an offline model and input through
 * ApplianceCalculator, or it shows an indefinite Snackbar anchored on the fragment's app_version
 * view.
 */
package in.coral.met.fragment;

import android.app.ProgressDialog;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.TSNPDCLBillResponse;
import in.coral.met.models.TSNPDCLDuplicateBillResponse;
import in.coral.met.models.TSSPDCLBillResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import billing.ApplianceCalculator;
import app.listeners2.SnackbarActionListener;
import app.listeners.SnackbarDismissListener;
import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import nh.a0_2;
import nh.b_2;
import nh.d_2;
import app.listeners.SnackbarDismissListener;
import app.util.AppUtils;

/**
 * One instance is bound to a single fragment, input field and progress dialog, so every click
 * reuses the same dialog.
 */
public final class BillFetchClickListener implements View.OnClickListener {
    /**
     * Supplies the Snackbar anchor view (app_version), the sendTsspdclBill and sendTsnpdclBill
     * targets, and the dialog that most error paths dismiss.
     */
    public final DashboardSelfFragment fragment;
    public final EditText editText;
    /**
     * Shown before the request is queued, and dismissed as the first step of each callback.
     */
    public final ProgressDialog progressDialog;

    public BillFetchClickListener(DashboardSelfFragment fragment, EditText editText, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.editText = editText;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onClick(View v) {
        // Runs of whitespace and hyphens are removed anywhere in the text, so " 12-34 567 "
        // becomes "1234567" before the length check and before it is sent.
        final String consumerNo = this.editText.getText().toString().trim().replaceAll("[\\s-]+", "");
        // Anything under five characters after cleaning is refused with a toast, and no request or
        // dialog follows.
        if (consumerNo.length() < 5) {
            Toast.makeText(this.fragment.requireActivity(), "Invalid USc/SC No.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            this.progressDialog.show();
            // The comparison is case-insensitive. The literal is the receiver, so a null board
            // code matches neither branch instead of throwing.
            if ("TSSPDCL".equalsIgnoreCase(App.connectionProfile.boardCode)) {
                ApiClientProvider.mrClient().b(MetApiService.class).fetchBspDuplicateBill(App.connectionProfile.boardCode, consumerNo, "").enqueue(new d_2<TSSPDCLBillResponse>() {

                    @Override
                    public final void d(b_2<TSSPDCLBillResponse> call, Throwable t) {
                        BillFetchClickListener.this.progressDialog.dismiss();
                        Log.d("GetBillFail", t.getMessage());
                        DashboardSelfFragment dashboardSelfFragment = BillFetchClickListener.this.fragment;
                        // A duration of -2 is Snackbar's indefinite length, so the message stays
                        // until its action is pressed.
                        Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Failed to get Bill data!", -2);
                        snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 2));
                        snackbar.show();
                        BillFetchClickListener.this.fragment.dialog.dismiss();
                    }

                    @Override
                    public final void p(b_2<TSSPDCLBillResponse> call, a0_2<TSSPDCLBillResponse> response) {
                        BillFetchClickListener.this.progressDialog.dismiss();
                        DashboardSelfFragment dashboardSelfFragment = BillFetchClickListener.this.fragment;
                        // Both a null body and a null type fall through to the generic Snackbar at
                        // the end of p.
                        if (response.b != null) {
                            Log.d("GetBillResp", App.getGson().toJson(response.b, TSSPDCLBillResponse.class));
                            TSSPDCLBillResponse billResponse = response.b;
                            if (billResponse.type != null) {
                                // Type 1 means the body itself is the bill, unless faultResponse
                                // carries the code "e" in either case. Every other type goes to
                                // the offline model path.
                                if (billResponse.type.intValue() == 1) {
                                    TSSPDCLBillResponse.FaultStatus faultStatus = billResponse.faultResponse;
                                    if (faultStatus != null && faultStatus.faultCode != null && faultStatus.faultCode.equalsIgnoreCase("e")) {
                                        Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Unable to get Bill data!", -2);
                                        snackbar.setAction(R.string.ok, new SnackbarActionListener(snackbar, 0));
                                        snackbar.show();
                                        return;
                                    }
                                    dashboardSelfFragment.sendTsspdclBill(billResponse, null);
                                } else if (billResponse.offlineBillModel != null) {
                                    try {
                                        // The input object is turned into JSON with Gson and then
                                        // into a JSONObject, so fields can be rewritten before the
                                        // bill is built.
                                        JSONObject jsonObject = new JSONObject(App.getGson().toJson(billResponse.input));
                                        String previousReadingDate = "";
                                        SimpleDateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd");
                                        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        Date date;
                                        if (jsonObject.has("previous_reading_date")) {
                                            previousReadingDate = jsonObject.getString("previous_reading_date");
                                        }
                                        // Two date forms are accepted. yyyy-MM-dd is tried first,
                                        // and on any exception the value is parsed as dd/MM/yyyy.
                                        // If the second form also fails, the ParseException
                                        // reaches the catch below.
                                        try {
                                            date = inFormat.parse(previousReadingDate);
                                        } catch (Exception e) {
                                            date = outFormat.parse(previousReadingDate);
                                        }
                                        if (date != null) {
                                            // Whichever form was parsed, the stored date is
                                            // rewritten through AppUtils.formatSlashDate, so the
                                            // builder sees one format.
                                            jsonObject.put("previous_reading_date", AppUtils.formatSlashDate(date));
                                        }
                                        if (jsonObject.has("previous_status")) {
                                            // Zero-padding followed by keeping the last two
                                            // characters always yields two characters: "5" becomes
                                            // "005", then "05"; "12" stays "12"; "123" becomes
                                            // "23".
                                            String previousStatus = "00" + jsonObject.getString("previous_status");
                                            jsonObject.put("previous_status", previousStatus.substring(Math.max(previousStatus.length() - 2, 0)));
                                        }
                                        // The offline model is passed along as the second
                                        // argument. The type-1 path passes null there.
                                        dashboardSelfFragment.sendTsspdclBill(ApplianceCalculator.buildTsspdclBill(billResponse.offlineBillModel, jsonObject), billResponse.offlineBillModel);
                                    } catch (JSONException | ParseException e2) {
                                        e2.printStackTrace();
                                        Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Unable to get Bill data!", -2);
                                        snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 0));
                                        snackbar.show();
                                        dashboardSelfFragment.dialog.dismiss();
                                    }
                                } else {
                                    Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Unable to get Bill data!", -2);
                                    snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 0));
                                    snackbar.show();
                                }
                                // This return stops every handled case, success or error, from
                                // also reaching the generic Snackbar below.
                                return;
                            }
                        }
                        // Reached only when response.b or its type is null.
                        Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Unable to get Bill data!", -2);
                        snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 3));
                        snackbar.show();
                    }
                });
            }
            // This is a separate if, not an else-if. The two literals differ, so at most one
            // request is sent per click.
            if ("TSNPDCL".equalsIgnoreCase(App.connectionProfile.boardCode)) {
                ApiClientProvider.mrClient().b(MetApiService.class).fetchDuplicateBillNpdcl(App.connectionProfile.boardCode, consumerNo, "").enqueue(new d_2<TSNPDCLDuplicateBillResponse>() {

                    @Override
                    public final void d(b_2<TSNPDCLDuplicateBillResponse> call, Throwable t) {
                        BillFetchClickListener.this.progressDialog.dismiss();
                        Log.d("GetBillFail", t.getMessage());
                        DashboardSelfFragment dashboardSelfFragment = BillFetchClickListener.this.fragment;
                        Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Failed to get Bill data!", -2);
                        snackbar.setAction(R.string.ok, new SnackbarActionListener(snackbar, 1));
                        snackbar.show();
                        BillFetchClickListener.this.fragment.dialog.dismiss();
                    }

                    @Override
                    public final void p(b_2<TSNPDCLDuplicateBillResponse> call, a0_2<TSNPDCLDuplicateBillResponse> response) {
                        BillFetchClickListener.this.progressDialog.dismiss();
                        DashboardSelfFragment dashboardSelfFragment = BillFetchClickListener.this.fragment;
                        if (response.b != null) {
                            Log.d("GetBillResp", App.getGson().toJson(response.b, TSNPDCLDuplicateBillResponse.class));
                            TSNPDCLDuplicateBillResponse billResponse = response.b;
                            if (billResponse.type != null) {
                                // A type-1 body with null billData does not stop here. It falls
                                // through to the offline path below.
                                if (billResponse.type.intValue() == 1) {
                                    TSNPDCLBillResponse billData = billResponse.billData;
                                    if (billData != null) {
                                        TSNPDCLBillResponse.FaultStatus faultStatus = billData.faultResponse;
                                        // A fault code "e" shows an error and closes the dialog
                                        // without sending anything to the fragment.
                                        if (faultStatus != null && faultStatus.faultCode != null && faultStatus.faultCode.equalsIgnoreCase("e")) {
                                            Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Unable to get DBill data!", -2);
                                            snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 1));
                                            snackbar.show();
                                            dashboardSelfFragment.dialog.dismiss();
                                            return;
                                        }
                                        dashboardSelfFragment.sendTsnpdclBill(billResponse.billData, null);
                                        return;
                                    }
                                }
                                // The offline path needs both the model and the input. If either
                                // is missing, the user gets an error instead of a bill.
                                if (billResponse.offlineBillModel == null || billResponse.input == null) {
                                    Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Unable to get DBill data!", -2);
                                    snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 4));
                                    snackbar.show();
                                    dashboardSelfFragment.dialog.dismiss();
                                    return;
                                }
                                try {
                                    // Unlike the TSSPDCL branch, no input field is rewritten
                                    // before the bill is built; the Gson JSON is used as it
                                    // stands.
                                    dashboardSelfFragment.sendTsnpdclBill(ApplianceCalculator.buildTsnpdclBill(billResponse.offlineBillModel,
                                            new JSONObject(App.getGson().toJson(billResponse.input))), billResponse.offlineBillModel);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Unable to get DBill data!", -2);
                                    snackbar.setAction(R.string.ok, new SnackbarDismissListener(snackbar, 4));
                                    snackbar.show();
                                    dashboardSelfFragment.dialog.dismiss();
                                }
                                return;
                            }
                        }
                        // Reached when response.b or its type is null.
                        Snackbar snackbar = Snackbar.make(dashboardSelfFragment.app_version, "Unable to get Bill data!", -2);
                        snackbar.setAction(R.string.ok, new SnackbarActionListener(snackbar, 2));
                        snackbar.show();
                        dashboardSelfFragment.dialog.dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.fragment.dialog.dismiss();
        }
    }
}
