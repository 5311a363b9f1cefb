/*
 * Handles clicks on BijleeAmritGameActivity; the action code fixed at construction picks one of
 * four behaviours: clear the captured image, open the reading-date picker, validate and upload a
 * bill, or close the screen. The upload path reads the activity's text fields and pendingMessage
 * and merges them with App.connectionProfile into a BillUpload. It then shows loading and passes
 * the reply to a BijleeUploadCallback. The checks run in a fixed order and stop at the first
 * failure, so one click shows at most one toast.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.graphics.drawable.UiHelpers;
import app.network.callbacks.ApiCalls;
import in.coral.met.App;
import in.coral.met.models.BillUpload;
import in.coral.met.models.ConnectionProfile;

/**
 * Click handler for {@link BijleeAmritGameActivity}; the action code selects:
 * 0 = clear the captured bill · 1 = previous bill date picker ·
 * 2 = validate the inputs and upload the bill · any other = dismiss the dialog and finish.
 */
public final class BijleeAmritGameButtonListener implements View.OnClickListener {
    /**
     * Each button gets its own code when its listener is built; any value other than 0, 1 or 2
     * goes to the dismiss-and-finish branch.
     */
    public final int action;
    public final BijleeAmritGameActivity activity;
    public BijleeAmritGameButtonListener(BijleeAmritGameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BijleeAmritGameActivity activity = this.activity;
        switch (action) {
            case 0:
                // The image paths are nulled before showCapturedPhoto runs, so that method sees no
                // captured image.
                activity.capturedImagePaths = null;
                activity.showCapturedPhoto();
                break;
            case 1:
                activity.showCurReadingPicker();
                break;
            case 2:
                // Each empty-field test uses UiHelpers.isEmpty, and the checks run top to bottom,
                // so a missing USC number is reported before any reading problem.
                if (UiHelpers.isEmpty(activity.et_usc)) {
                    Toast.makeText(activity, "Please enter USC number ", Toast.LENGTH_LONG).show();
                }
                else if (UiHelpers.isEmpty(activity.et_cur_kwh)){
                    Toast.makeText(activity, "Please enter last bill reading ", Toast.LENGTH_LONG).show();
                }
                else if(!UiHelpers.isEmpty(activity.et_kwh) &&
                        Integer.parseInt(activity.et_cur_kwh.getText().toString()) < Integer.parseInt(activity.et_kwh.getText().toString())){
                    // Reached when et_cur_kwh is below et_kwh; equal values pass. With 1150 in
                    // et_kwh, 1100 stops here and 1200 continues. The comparison is skipped when
                    // UiHelpers.isEmpty holds for et_kwh.
                    Toast.makeText(activity, "Latest reading should be greater than previous reading ", Toast.LENGTH_LONG).show();
                }
                else if (activity.curReadingDateV.getText().toString().equalsIgnoreCase("Latest Bill Date")) {
                    Toast.makeText(activity, "Please enter Latest Bill Date ", Toast.LENGTH_LONG).show();
                }
                else if (activity.pendingMessage == null) {
                    Toast.makeText(activity, "Please capture the bill ", Toast.LENGTH_LONG).show();
                }
                else {
                    // Null profile fields become empty strings, phase falls back to 1 and
                    // contractedLoad to 0. Empty reading and amount fields are sent as "0", while
                    // the bill amount stays a string.
                    ConnectionProfile cp = App.connectionProfile;
                    BillUpload billUpload = new BillUpload(activity.pendingMessage,
                            cp.serialNo != null ? cp.serialNo : "",
                            (cp.uidNo != null) ? cp.uidNo : "",
                            (cp.boardCode != null) ? cp.boardCode : "",
                            (cp.phase != null) ? cp.phase : 1,
                            activity.prevReadingDateV.getText().toString(),
                            activity.curReadingDateV.getText().toString(),
                            0,
                            Float.parseFloat(UiHelpers.isEmpty(activity.et_cur_kwh)? "0":activity.et_cur_kwh.getText().toString()),
                            0,
                            Float.parseFloat(UiHelpers.isEmpty(activity.et_kwh)?"0":activity.et_kwh.getText().toString()),
                            0,
                            UiHelpers.isEmpty(activity.et_billAmnt)?"0":activity.et_billAmnt.getText().toString(),
                            App.connectionProfile.contractedLoad==null?0:App.connectionProfile.contractedLoad.floatValue(),
                            Float.parseFloat("1.00"),
                            1,
                            1,1
                    );

                    // Loading is turned on before the request is queued; BijleeUploadCallback gets
                    // the outcome.
                    activity.showLoading(true);
                    ApiCalls.uploadBill(activity,
                            billUpload,
                            new BijleeUploadCallback(activity));
                }
                break;
            default:
                // paymentSuccessDialog must already exist, since it is dismissed with no null
                // check before finish.
                activity.paymentSuccessDialog.dismiss();
                activity.finish();
                break;
        }
    }
}
