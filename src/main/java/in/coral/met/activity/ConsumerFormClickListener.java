/*
 * Click handler for GruhaJyothiActivity, where mode picks the action. Mode 0 launches
 * ScanMeterActivity to scan an Aadhaar card. Any other mode copies the form fields into the
 * activity's consumerInfo, then checks the Aadhaar number and the optional ration number. If both
 * pass, it posts the record asynchronously, with ConsumerUpdateCallback wrapped in
 * GruhaJyothiUploadCallback. A failed check shows a Snackbar and sends nothing.
 */
package in.coral.met.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.ScanMeterActivity;
import in.coral.met.models.TGConsumerInfoModel;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.GruhaJyothiUploadCallback;
import app.network.callbacks.MetApiService;

import org.apache.commons.validator.routines.checkdigit.CheckDigitException;

import app.util.AadhaarValidator;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public final class ConsumerFormClickListener implements View.OnClickListener {

    public final GruhaJyothiActivity activity;
    /**
     * 0 opens the Aadhaar scanner; any other value submits the form.
     */
    public final int mode;

    public ConsumerFormClickListener(GruhaJyothiActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                GruhaJyothiActivity activity = this.activity;
                int i = GruhaJyothiActivity.DEFAULT_INDEX;
                Intent intent = new Intent(activity, ScanMeterActivity.class);
                intent.putExtra("SCAN_TYPE", "AADHAAR");
                // The scan result comes back to the activity tagged with request code 1002.
                activity.startActivityForResult(
                        intent,
                        1002
                );
                break;
            default:
                final GruhaJyothiActivity cons = this.activity;

                // An existing consumerInfo, such as one set by ConsumerInfoResultCallback, is
                // updated in place, so fields this form does not set are kept.
                if (cons.consumerInfo == null) {
                    cons.consumerInfo = new TGConsumerInfoModel();
                }
                // Requires a selected board; selectedBoard is reset to null by StatePickerListener
                // until a board is matched.
                cons.consumerInfo.boardCode = cons.selectedBoard.boardCode;
                cons.consumerInfo.uscNo = cons.uid_code.getText().toString();
                cons.consumerInfo.appNo = cons.ppAppNo.getText().toString();
                cons.consumerInfo.mobileNo = cons.et_mobile_no.getText().toString();
                cons.consumerInfo.userMobile = App.getPrefManager().getPhoneNumber();
                // All whitespace is stripped before storing, so "12 34" becomes "1234".
                cons.consumerInfo.aadharNo = cons.inputAadharNo.getText().toString().replaceAll("\\s+", "");
                boolean valid = false;
                String aadharNo = cons.consumerInfo.aadharNo.trim().replaceAll("\\s+", "");
                // An empty number stays invalid, and a CheckDigitException from the validator is
                // also treated as invalid.
                if ((aadharNo != null) && (aadharNo.length() != 0)) {
                    try {
                        // Only a result of 0 from AadhaarValidator.validate counts as valid.
                        valid = AadhaarValidator.validate(aadharNo) == 0;
                    } catch (CheckDigitException ignored) {
                    }
                }
                if (!valid) {
                    Snackbar.make(cons.btn_submit, "Please provide valid Aadhar number!", Snackbar.LENGTH_LONG).show();
                } else {
                    cons.consumerInfo.rationNo = cons.consumer_ration_no.getText().toString();
                    // The ration number is optional: an empty field passes, but any text must
                    // satisfy AppUtils.isAadhaarNumber.
                    if (!cons.consumerInfo.rationNo.isEmpty() && !AppUtils.isAadhaarNumber(cons.consumerInfo.rationNo)) {
                        Snackbar.make(cons.btn_submit, "Please provide valid Ration number!", Snackbar.LENGTH_LONG).show();
                    } else {
                        int mRadioButtonId = cons.ownershipRadioGroup.getCheckedRadioButtonId();
                        // 0 when the owner option or nothing is checked, 1 otherwise
                        cons.consumerInfo.ownership = (mRadioButtonId == -1 || mRadioButtonId == R.id.owner_radio_btn) ? 0 : 1;

                        final MetApiService updateCall = ApiClientProvider.cycClient2().b(MetApiService.class);
                        retrofit2.Call<JsonObject> mCall = updateCall.postConsumerInfo(cons.consumerInfo);
                        // The flag passed on is true when this click runs on the main thread's
                        // Looper.
                        mCall.enqueue(new GruhaJyothiUploadCallback(cons, new ConsumerUpdateCallback(cons), Looper.myLooper() == Looper.getMainLooper()));
                    }
                }
        }
    }
}
