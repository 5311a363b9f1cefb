/*
 * Fills the monthly section of HomeActivity from the consumer-stats response when its data list is
 * non-empty. It shows total units, builds a horizontal day list scrolled near today, and counts
 * conserved days against the month's length. It shows the target power and colours present power
 * red or green against that target. presentPower comes from EnergyConsumptionCallback at
 * construction.
 */
package in.coral.met;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.adapters.DayEnergyAdapter;
import in.coral.met.models.LiveDataStatsMainResp;
import in.coral.met.models.LiveDataStatsResp;
import com.google.gson.Gson;
import app.listeners.HomeAdapterListener;
import app.util.AppUtils;

import java.util.Calendar;
import java.util.List;

public final class LiveStatsCallback implements Callback<LiveDataStatsMainResp> {

   public final HomeActivity activity;
   public final double presentPower;

   public LiveStatsCallback(HomeActivity activity, double presentPower) {
      this.activity = activity;
      this.presentPower = presentPower;
   }

   @Override
   public final void onFailure(Call call, Throwable error) {
   }

   @Override
   public final void onResponse(Call<LiveDataStatsMainResp> call, Response<LiveDataStatsMainResp> response) {
      LiveDataStatsMainResp body = response.body();
      if(body != null && AppUtils.isNotEmptyList(body.data)) {
         HomeActivity home = this.activity;
         TextView txtTotalMonthlyConsumed = home.txtTotalMonthlyConsumed;
         StringBuilder totalBuilder = new StringBuilder();
         androidx.activity.result.LogAndTextHelpers.appendAndShow(totalBuilder, body.totalConsumedUnitsStr, " kWh", txtTotalMonthlyConsumed);
         List<LiveDataStatsResp> data = body.data;
         Calendar.getInstance().set(5, 1);
         HomeAdapterListener listener = new HomeAdapterListener(home);
         home.bannerAdapter = new DayEnergyAdapter(home, data, listener);
         home.getApplicationContext();
         int conservedDays = 0;
         // Orientation 0 is LinearLayoutManager.HORIZONTAL, with no reverse layout.
         LinearLayoutManager manager = new LinearLayoutManager(home.rvMonthlyConsumption.getContext(), 0, false);
         home.rvMonthlyConsumption.setLayoutManager(manager);
         home.rvMonthlyConsumption.setAdapter(home.bannerAdapter);
         // Calendar field 5 is DAY_OF_MONTH. For example, day 10 scrolls to position 7, and days 1
         // to 3 leave the list at its start.
         int dayOfMonth = Calendar.getInstance().get(5);
         if(dayOfMonth > 3) {
            try {
               home.rvMonthlyConsumption.scrollToPosition(dayOfMonth - 3);
            } catch (Exception e) {
            }
         }

         TextView txtDaysCount = home.txtDaysCount;
         StringBuilder daysBuilder = new StringBuilder();
         for(LiveDataStatsResp day : data) {
            Boolean conservedDay = day.conservedDay;
            // A null conservedDay counts as not conserved.
            if(conservedDay != null && conservedDay) {
               conservedDays++;
            }
         }

         StringBuilder countBuilder = daysBuilder.append("" + conservedDays).append("/");
         Calendar calendar = Calendar.getInstance();
         Gson jsonParser = AppUtils.helper;
         // getActualMaximum(5) is the number of days in the current month. For example, 12
         // conserved days in a 30-day month shows "12/30".
         txtDaysCount.setText(countBuilder.append(calendar.getActualMaximum(5)).toString());
         TextView txtTargetPowerValue = home.txtTargetPowerValue;
         androidx.activity.result.LogAndTextHelpers.appendAndShow(new StringBuilder(), body.maintainAvg, " W", txtTargetPowerValue);

         try {
            // Power above maintainAvg turns red, and equal or lower turns green. A null or
            // non-numeric maintainAvg throws, is caught, and leaves the colour as it was.
            if(this.presentPower > Double.parseDouble(body.maintainAvg)) {
               home.txtPresentPowerValue.setTextColor(home.getResources().getColor(R.color.new_red));
            } else {
               home.txtPresentPowerValue.setTextColor(home.getResources().getColor(R.color.new_green));
            }
         } catch (Exception e) {
         }
      }

   }
}
