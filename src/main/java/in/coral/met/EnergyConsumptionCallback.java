/*
 * Handles the live energy-consumption response for HomeActivity. It shows the present power and
 * reading time, then requests today's consumer stats. It passes the present power to
 * LiveStatsCallback so that callback can compare power against target. Finally it hands the data
 * to updateLiveData. A body whose message is "Failed" (any case) stops everything. Failures and
 * null bodies or data change nothing.
 */
package in.coral.met;

import android.text.TextUtils;
import android.util.Log;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.models.EnergyConsumption;
import in.coral.met.models.EnergyConsumptionMainResp;
import app.util.AppUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class EnergyConsumptionCallback implements Callback<EnergyConsumptionMainResp> {

   public final HomeActivity activity;

   public EnergyConsumptionCallback(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call<EnergyConsumptionMainResp> call, Throwable error) {
   }

   @Override
   public final void onResponse(Call<EnergyConsumptionMainResp> call, Response<EnergyConsumptionMainResp> response) {
      // The body is logged as JSON before any null check; a null body is serialized too.
      Log.d("getEnergyConsumption", "response: " + AppUtils.helper.toJson(response.body()));
      int currentPage = HomeActivity.refreshCounter;
      HomeActivity home = this.activity;
      // Stays empty if the timestamp cannot be parsed, so the view then reads "On ".
      String displayDate = "";
      EnergyConsumptionMainResp body = response.body();
      if(body != null) {
         if(!TextUtils.isEmpty(body.getMessage()) && body.getMessage().equalsIgnoreCase("Failed")) {
            return;
         }
      }

      if(body != null) {
         if(body.getData() != null) {
            EnergyConsumption consumption = body.getData();
            if(consumption != null) {
               try {
                  // Power is rounded to one decimal and suffixed " W".
                  home.txtPresentPowerValue.setText(AppUtils.roundToDecimals((float) consumption.getPower(), 1) + " W");
                  // Date and time are joined with one space, so timestampFormat must describe that
                  // combined form.
                  String timestamp = consumption.getDataDate() + " " + consumption.getDataTime();
                  DateFormat parser = new SimpleDateFormat(home.timestampFormat, Locale.ENGLISH);
                  DateFormat formatter = new SimpleDateFormat(home.displayDateFormat, Locale.ENGLISH);

                  try {
                     displayDate = formatter.format(parser.parse(timestamp));
                  } catch (ParseException e) {
                     e.printStackTrace();
                  }

                  home.txtDateTime.setText("On " + displayDate);
                  double power = consumption.getPower();
                  String userId = AppUtils.getUserId();
                  String date = AppUtils.formatIsoDate(Calendar.getInstance());
                  // Today's date goes in ISO form with the user id and reportType. The present
                  // power rides along so the stats callback can colour it.
                  ApiClientProvider.receiverClient().create(MetApiService.class).fetchConsumerStats(userId, date, home.reportType).enqueue(new LiveStatsCallback(home, power));
                  home.updateLiveData(body.getData());
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      }
   }
}
