/*
 * Shows the current month's maximum demand in RaisingDemandActivity. The progress bar is hidden,
 * then the value appears in kW to three decimals. "NA" is shown instead when the body or its data
 * is missing, or when the request fails.
 */
package in.coral.met.activity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.models.ConsumerLoadProfileMainResponse;
import app.util.AppUtils;

public final class ConsumerLoadProfileCallback implements Callback<ConsumerLoadProfileMainResponse> {
    public final RaisingDemandActivity activity;

    public ConsumerLoadProfileCallback(RaisingDemandActivity raisingDemandActivity) {
        this.activity = raisingDemandActivity;
    }

    @Override
    public final void onResponse(Call<ConsumerLoadProfileMainResponse> apiCall, Response<ConsumerLoadProfileMainResponse> apiResponse) {
        RaisingDemandActivity raisingDemandActivity = this.activity;
        raisingDemandActivity.progressBar.setVisibility(8);
        ConsumerLoadProfileMainResponse body = apiResponse.body();
        if (body != null && body.data != null) {
            // currMonthMD is narrowed to float, passed with precision 3, and " kW" is appended to
            // the result.
            String monthlyDemand = AppUtils.roundToDecimals((float) apiResponse.body().data.currMonthMD, 3) + " kW";
            raisingDemandActivity.txtMonthlyRMD.setText(monthlyDemand);
        } else {
            raisingDemandActivity.txtMonthlyRMD.setText("NA");
        }
    }

    @Override
    public final void onFailure(Call<ConsumerLoadProfileMainResponse> apiCall, Throwable th) {
        RaisingDemandActivity raisingDemandActivity = this.activity;
        raisingDemandActivity.progressBar.setVisibility(8);
        // A failure shows the same "NA" as a reply with no data.
        raisingDemandActivity.txtMonthlyRMD.setText("NA");
    }
}
