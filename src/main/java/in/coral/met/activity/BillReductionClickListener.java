/*
 * Routes clicks from the bill-reduction screen to one behaviour chosen by an integer code fixed at
 * construction, reading and changing fields of the owning BillReductionActivity directly. The
 * upload code checks the form in a fixed order and stops at the first failing check with a Toast.
 * Only when every check passes does it build a BillUpload from the form and the global connection
 * profile and send it through ApiCalls.uploadBill. The other codes open another activity, show a
 * selection dialog or toggle view visibility.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.dialogs.SelectionDialog;
import app.handlers.BillReductionUploadCallback;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.UserInputActivity;
import in.coral.met.models.BillUpload;
import app.network.callbacks.ApiCalls;

/**
 * One listener class serves several buttons, and action picks the behaviour. 0 opens the
 * current-reading date picker, 1 subscription, 2 the bill check, and any other value the
 * previous-reading date picker. Actions 10 to 13 are the input-form buttons: 10 state picker,
 * 11 bill upload, 12 clear captured photo, 13 shows the input form.
 */
public final class BillReductionClickListener implements View.OnClickListener {
    public final BillReductionActivity activity;
    /**
     * Fixed per instance, so each button needs its own listener built with its code.
     */
    public final int action;

    public BillReductionClickListener(BillReductionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                activity.showCurrentReadingDatePicker();
                return;
            }
            case 1: {
                // Opens subscription with Sub_Key 3, and finish() removes this screen so Back does
                // not return to it.
                Intent intent = new Intent(activity.getApplicationContext(), SubscriptionActivity.class);
                intent.putExtra("Sub_Key", 3);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();

                return;
            }

            case 10:
                // The dialog is kept in activity.pendingTask, its listener is assigned after
                // show(), and the chosen state goes to BillReductionStateCallback.
                activity.pendingTask = new SelectionDialog(activity, activity.spareList, activity.getResources().getString(R.string.slct_State));
                activity.pendingTask.show();
                activity.pendingTask.listener = new BillReductionStateCallback(activity);
                return;
            case 11:
                // Checks run top to bottom and only the first failure is reported, so a form with
                // no board and no USC shows only the discom message.
                if (activity.selectedBoard == null || activity.selectedBoard.boardCode == null) {
                    Toast.makeText(activity, "Please select discom ", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(activity.et_usc.getText())) {
                    Toast.makeText(activity, "Please enter USC number ", Toast.LENGTH_LONG).show();
                } else if (activity.consumerData.prevReadingDate == null) {
                    Toast.makeText(activity, "Please select last bill date ", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(activity.et_cur_kwh.getText())) {
                    Toast.makeText(activity, "Please enter latest bill kWh value ", Toast.LENGTH_LONG).show();
                } else if (!TextUtils.isEmpty(activity.et_kwh.getText()) && Integer.parseInt(activity.et_cur_kwh.getText().toString()) < Integer.parseInt(activity.et_kwh.getText().toString())) {
                    Toast.makeText(activity, "Latest reading should be greater than previous reading ", Toast.LENGTH_LONG).show();
                } else if (activity.pendingMessage == null) {
                    Toast.makeText(activity, "Please capture the bill ", Toast.LENGTH_LONG).show();
                } else if (App.connectionProfile == null) {
                    Toast.makeText(activity, "Please select a connection profile ", Toast.LENGTH_LONG).show();
                } else {
                    // Empty numeric fields are sent as 0 instead of being parsed, and the bill
                    // amount stays text; the two dates are the date labels as displayed, and the
                    // profile fields come from App.connectionProfile, checked non-null just above.
                    BillUpload bill = new BillUpload(activity.pendingMessage, App.connectionProfile.serialNo, App.connectionProfile.uidNo, App.connectionProfile.boardCode, App.connectionProfile.phase, activity.prevReadingDateV.getText().toString(), activity.curReadingDateV.getText().toString(),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_cur_kvah.getText()) ? "0" : activity.et_cur_kvah.getText().toString()),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_cur_kwh.getText()) ? "0" : activity.et_cur_kwh.getText().toString()),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_kvah.getText()) ? "0" : activity.et_kvah.getText().toString()),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_kwh.getText()) ? "0" : activity.et_kwh.getText().toString()),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_rmd.getText()) ? "0" : activity.et_rmd.getText().toString()),
                            TextUtils.isEmpty(activity.et_billAmnt.getText()) ? "0" : activity.et_billAmnt.getText().toString(), App.connectionProfile.contractedLoad.floatValue(), 1.0f, 1, 1, 1);
                    // Loading is shown before the asynchronous upload, and
                    // BillReductionUploadCallback receives the outcome.
                    activity.setLoading(true);
                    ApiCalls.uploadBill(activity, bill, new BillReductionUploadCallback(activity));
                }

                return;
            case 12:
                // Dropping the captured data first makes showCapturedPhoto redraw the preview
                // without a photo.
                activity.captureData = null;
                activity.showCapturedPhoto();
                return;
            case 13:
                activity.wrapper_pager.setVisibility(View.GONE);
                activity.wrapper_inputs.setVisibility(View.VISIBLE);
                activity.profileSelectWrapper.setVisibility(View.VISIBLE);
                return;
            case 2: {

                // When unusedFlag is set, the user is told the bill is already uploaded and is
                // sent to MonthlyBillInsightsActivity if App.connectionProfile is set after the
                // getDefaultConnProfile call, else to UserInputActivity; otherwise the
                // free-assessment panel is shown.
                if (activity.unusedFlag) {
                    Toast.makeText(activity, "You have already uploaded the Bill", Toast.LENGTH_LONG).show();


                    Intent i;
                    App.getPrefManager().getDefaultConnProfile();

                    i = App.connectionProfile != null ?
                            new Intent(activity, MonthlyBillInsightsActivity.class) : new Intent(activity, UserInputActivity.class);
                    activity.startActivity(i);

                } else
                    activity.wrapper_free_assessment.setVisibility(View.VISIBLE);
                return;
            }



        }
        // Every matched case returns, so only unmatched codes such as 3 or 14 reach here.
        activity.showPreviousReadingDatePicker();
    }
}
