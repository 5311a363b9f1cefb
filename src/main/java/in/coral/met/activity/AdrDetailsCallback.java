/*
 * Handles the reply to the ADR details request for ADRDetailsActivity. A reply whose data holds a
 * non-empty action list fills the report list and three summary lines: the before, during and
 * reduction averages. Any other reply swaps those views for the no-data text. The progress bar is
 * hidden on every outcome. The activity's views are shared state, read and written directly
 * through the activity reference.
 */
package in.coral.met.activity;

import android.util.Log;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.adapters.AdrReportAdapter;
import in.coral.met.models.ADRAction;
import in.coral.met.models.ADRConsumerMainResp;
import in.coral.met.models.ADRConsumerResp;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class AdrDetailsCallback implements Callback<ADRConsumerMainResp> {
    public final ADRDetailsActivity activity;

    public AdrDetailsCallback(ADRDetailsActivity aDRDetailsActivity) {
        this.activity = aDRDetailsActivity;
    }

    @Override
    public final void onResponse(Call<ADRConsumerMainResp> apiCall, Response<ADRConsumerMainResp> apiResponse) {
        // Views are first put into the data layout (8 is View.GONE, 0 is View.VISIBLE), so the
        // else branch only has to reverse them when nothing usable arrived.
        ADRDetailsActivity adrDetailsActivity = this.activity;
        adrDetailsActivity.progressBar.setVisibility(8);
        adrDetailsActivity.tvNoDataFound.setVisibility(8);
        adrDetailsActivity.tvBeforeADR.setVisibility(0);
        adrDetailsActivity.tvDuringADR.setVisibility(0);
        adrDetailsActivity.tvReduction.setVisibility(0);
        adrDetailsActivity.llTableHeader.setVisibility(0);
        ADRConsumerMainResp body = apiResponse.body();
        // A null body (Retrofit's body() is null for a non-2xx reply), null data or an empty
        // action list all take the no-data path.
        if (body != null && body.data != null && AppUtils.isNotEmptyList(body.data.actions)) {
            ADRConsumerResp data = body.data;
            List<ADRAction> actions = body.data.actions;
            // Each action becomes a row of the report list shown under the table header.
            AdrReportAdapter adrReportAdapter = new AdrReportAdapter((ArrayList) actions);
            adrDetailsActivity.rvReport.setAdapter(adrReportAdapter);
            TextView tvBeforeADR = adrDetailsActivity.tvBeforeADR;
            StringBuilder beforeText = new StringBuilder("Before ADR: ");
            // Each average is narrowed to float and passed to the helper with precision 2, its
            // label builder and the TextView that should show the result.
            androidx.activity.AppHelpers.appendRoundedAndShow((float) data.beforeAdrAvg, 2, beforeText, tvBeforeADR);
            TextView tvDuringADR = adrDetailsActivity.tvDuringADR;
            StringBuilder duringText = new StringBuilder("During ADR: ");
            androidx.activity.AppHelpers.appendRoundedAndShow((float) data.duringAdrAvg, 2, duringText, tvDuringADR);
            TextView tvReduction = adrDetailsActivity.tvReduction;
            StringBuilder reductionText = new StringBuilder("Total Reduction: ");
            androidx.activity.AppHelpers.appendRoundedAndShow((float) data.reduction, 2, reductionText, tvReduction);
        } else {
            adrDetailsActivity.tvNoDataFound.setVisibility(0);
            adrDetailsActivity.tvBeforeADR.setVisibility(8);
            adrDetailsActivity.tvDuringADR.setVisibility(8);
            adrDetailsActivity.tvReduction.setVisibility(8);
            adrDetailsActivity.llTableHeader.setVisibility(8);
        }
    }

    /**
     * The progress bar is hidden and the no-data text is shown in place of the summary views.
     */
    @Override
    public final void onFailure(Call<ADRConsumerMainResp> apiCall, Throwable th) {
        // The stack trace is logged. The layout then matches the else branch of onResponse, so a
        // network error and an empty reply look the same on screen.
        Log.e("AdrDetailsCallback", "ADR details request failed", th);
        this.activity.progressBar.setVisibility(8);
        this.activity.tvNoDataFound.setVisibility(0);
        this.activity.tvBeforeADR.setVisibility(8);
        this.activity.tvDuringADR.setVisibility(8);
        this.activity.tvReduction.setVisibility(8);
        this.activity.llTableHeader.setVisibility(8);
    }
}
