/*
 * Retrofit callback that fills CalcActivity's charge breakdown. Both outcomes first hide the
 * loading view. A failure or an unusable body shows a toast. A usable body writes three rupee
 * amounts and the billed-day count, then reveals the breakdown wrapper.
 */
package in.coral.met;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import in.coral.met.models.GetChargesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChargesCallback implements Callback<GetChargesResponse> {
    public final CalcActivity activity;

    public ChargesCallback(CalcActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<GetChargesResponse> call, Throwable throwable) {
        CalcActivity activity = this.activity;
        // Hiding the loader before the toast keeps the spinner from staying on screen after a
        // network error.
        activity.loadingV.setVisibility(View.GONE);
        Log.i("Homepage", "onFailure: " + throwable.toString());
        Toast.makeText(activity, "Unable to fetch expected charges", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<GetChargesResponse> call, Response<GetChargesResponse> apiResposne) {
        CalcActivity activity = this.activity;
        activity.loadingV.setVisibility(View.GONE);
        GetChargesResponse response = apiResposne.body();
        // A body without detailedCharges is treated like a missing body, because every field
        // written below is read from detailedCharges.
        if (response == null || response.detailedCharges == null) {
            // The server's own message is shown only for a 400 whose parsed body carries one.
            // Every other empty case falls through to the generic toast.
            if (apiResposne.code() == 400 && response != null && response.message != null) {
                Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(activity, "Unable to fetch charges!", Toast.LENGTH_SHORT).show();
        } else {
            Log.i("Homepage", "onResponse: " + response.toString());
            // Each amount goes through the activity's shared amountFormat with a rupee sign and
            // space in front, so all three values are formatted the same way.
            activity.energyChargesV.setText("\u20b9 " + activity.amountFormat.format(response.detailedCharges.energyCharges));
            activity.customerChargesV.setText("\u20b9 " + activity.amountFormat.format(response.detailedCharges.custCharges));
            activity.edutyChargesV.setText("\u20b9 " + activity.amountFormat.format(response.detailedCharges.eDutyCharges));
            activity.billedDaysV.setText(response.detailedCharges.consumptionDays + " Days");
            activity.detailedChargesWrapper.setVisibility(View.VISIBLE);
        }
    }
}
