/*
 * Shows the units left from the stats response in HomeActivity's txtUnitsLeftkWh view, rounded to
 * three decimals. It does nothing on failure, on a null body or on an empty data list.
 */
package in.coral.met;

import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import in.coral.met.models.LiveDataStatsMainResp;
import app.util.AppUtils;

public final class LiveUnitsCallback implements Callback<LiveDataStatsMainResp> {

   public final HomeActivity activity;

   public LiveUnitsCallback(HomeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onFailure(Call call, Throwable error) {
   }

   @Override
   public final void onResponse(Call<LiveDataStatsMainResp> call, Response<LiveDataStatsMainResp> response) {
      LiveDataStatsMainResp body = response.body();
      // The data list must be non-empty even though only unitsLeft is shown.
      if(body != null && AppUtils.isNotEmptyList(body.data)) {
         TextView unitsLeftView = this.activity.txtUnitsLeftkWh;
         StringBuilder builder = new StringBuilder();
         // A missing or non-numeric unitsLeft leaves the view unchanged.
         float unitsLeft;
         try {
            unitsLeft = Float.parseFloat(response.body().unitsLeft);
         } catch (NumberFormatException | NullPointerException e) {
            return;
         }
         builder.append(AppUtils.roundToDecimals(unitsLeft, 3));
         unitsLeftView.setText(builder.toString());
      }

   }
}
