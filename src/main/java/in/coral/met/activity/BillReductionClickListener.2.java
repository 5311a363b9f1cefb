package in.coral.met.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dialogs.SelectionDialog;
import app.handlers.BillReductionUploadCallback;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.BillUpload;
import app.network.callbacks.ApiCalls;

public final class BillReductionClickListener implements View.OnClickListener {

    public final int index;
    public final BillReductionActivity activity;
    /**
     * index picks the action: 0 state picker, 1 bill upload, 2 clear captured photo, anything else
     * shows the input form.
     */
    public BillReductionClickListener(BillReductionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        switch (index) {
            case 0:
                activity.pendingTask = new SelectionDialog(activity, activity.spareList, activity.getResources().getString(R.string.slct_State));
                activity.pendingTask.show();
                // The listener is set after show(), so it must be in place before the user picks
                // an item.
                activity.pendingTask.listener = new BillReductionStateCallback(activity);
                break;
            case 1:
                // Checks run in order and stop at the first failure, so only one toast is shown
                // per tap.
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
                } else {
                    // Empty optional fields are sent as "0" instead of failing the float parse.
                    BillUpload bill = new BillUpload(activity.pendingMessage, App.connectionProfile.serialNo, App.connectionProfile.uidNo, App.connectionProfile.boardCode, App.connectionProfile.phase, activity.prevReadingDateV.getText().toString(), activity.curReadingDateV.getText().toString(),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_cur_kvah.getText()) ? "0" : activity.et_cur_kvah.getText().toString()),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_cur_kwh.getText()) ? "0" : activity.et_cur_kwh.getText().toString()),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_kvah.getText()) ? "0" : activity.et_kvah.getText().toString()),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_kwh.getText()) ? "0" : activity.et_kwh.getText().toString()),
                            Float.parseFloat(TextUtils.isEmpty(activity.et_rmd.getText()) ? "0" : activity.et_rmd.getText().toString()),
                            TextUtils.isEmpty(activity.et_billAmnt.getText()) ? "0" : activity.et_billAmnt.getText().toString(), App.connectionProfile.contractedLoad.floatValue(), 1.0f, 1, 1, 1);
                    // Loading is set before the call so the screen shows progress until the
                    // callback clears it.
                    activity.setLoading(true);
                    ApiCalls.uploadBill(activity, bill, new BillReductionUploadCallback(activity));
                }

                break;
            case 2:
                // Clearing captureData and then calling showCapturedPhoto() refreshes the preview
                // to reflect that nothing is captured.
                activity.captureData = null;
                activity.showCapturedPhoto();
                break;
            default:
                // Hides the pager and shows the inputs together with the profile selector.
                activity.wrapper_pager.setVisibility(View.GONE);
                activity.wrapper_inputs.setVisibility(View.VISIBLE);
                activity.profileSelectWrapper.setVisibility(View.VISIBLE);
        }

    }
}
