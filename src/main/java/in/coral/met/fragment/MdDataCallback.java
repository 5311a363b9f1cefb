/*
 * Fills the hourly MD sheet when its load profile request returns. The progress bar is hidden on
 * every outcome. A missing body, missing data or empty mdData list ends the handler without
 * touching the labels or the list. Otherwise the current month MD is shown rounded to three
 * decimals with a kW suffix, the date is shown as a month name, and the mdData rows are sorted
 * with MdDataTimeComparator, reversed and bound to a new HourlyMdDataAdapter.
 */
package in.coral.met.fragment;

import android.view.View;

import in.coral.met.adapters.HourlyMdDataAdapter;
import in.coral.met.models.ConsumerLoadProfileMainResponse;
import app.listeners2.MdDataTimeComparator;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.AppUtils;

import java.util.Collections;
import java.util.List;

// Callback for the hourly MD data request of MDHourlyBottomSheetFragment
public final class MdDataCallback implements Callback<ConsumerLoadProfileMainResponse> {
    public final MDHourlyBottomSheetFragment mdHourlyFragment;

    public MdDataCallback(MDHourlyBottomSheetFragment mdHourlyFragment) {
        this.mdHourlyFragment = mdHourlyFragment;
    }

    @Override
    public final void onResponse(
            Call<ConsumerLoadProfileMainResponse> call,
            Response<ConsumerLoadProfileMainResponse> response) {
        mdHourlyFragment.progressBar.setVisibility(View.GONE);
        if (response.body() == null) {
            return;
		}
        if ((response.body().data == null) || !AppUtils.isNotEmptyList(response.body().data.mdData)) {
            return;
		}
        ConsumerLoadProfileMainResponse mdMainResponse = response.body();
        String monthYear = AppUtils.formatIsoToMonthName(mdMainResponse.data.date);
        mdHourlyFragment.tvMDInfo.setText(
                AppUtils.roundToDecimals((float) mdMainResponse.data.currMonthMD, 3) + " kW");
        mdHourlyFragment.tvInfo.setText(monthYear);

        List hourlyMdData = mdMainResponse.data.mdData;
        // Sorting and then reversing puts the rows in the opposite of the comparator's order; both
        // steps change the list inside the response object in place.
        Collections.sort(hourlyMdData, new MdDataTimeComparator());
        if (AppUtils.isNotEmptyList(hourlyMdData)) {
            Collections.reverse(hourlyMdData);
        }

        HourlyMdDataAdapter hourlyMdAdapter = new HourlyMdDataAdapter(hourlyMdData);
        mdHourlyFragment.rvHourlyConsumptionData.setAdapter(hourlyMdAdapter);
    }

    @Override
    public final void onFailure(Call<ConsumerLoadProfileMainResponse> call, Throwable t) {
        mdHourlyFragment.progressBar.setVisibility(View.GONE);
    }
}
