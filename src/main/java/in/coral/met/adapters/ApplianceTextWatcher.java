/*
 * Recomputes an appliance's energy whenever the hours field in an ApplianceTimeAdapter row
 * changes. It shows the result in that row's kWh view and writes the updated model back into the
 * adapter's list at the row's position. Only afterTextChanged does any work; the other two
 * callbacks are empty.
 */
package in.coral.met.adapters;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.util.AppUtils;
import in.coral.met.models.ApplianceModel;

public final class ApplianceTextWatcher implements TextWatcher {
    public final ApplianceTimeAdapter adapter;
    public final int position;
    public final ApplianceTimeAdapter.ApplianceTimeViewHolder holder;
    public final ApplianceModel model;

    public ApplianceTextWatcher(ApplianceTimeAdapter adapter, ApplianceModel model, ApplianceTimeAdapter.ApplianceTimeViewHolder holder, int position) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable input) {
        // Any failure inside is ignored, and the kWh text then stays as it was.
        try {
            String timeValue = input.toString().trim();
            // Empty or unparseable input counts as zero hours, so clearing the field resets the
            // energy instead of keeping the old value.
            double timeInHours = 0d;
            if (!timeValue.isEmpty()) {
                try {
                    // Example: typing "1.5" sets 1.5 hours before calculateEnergy runs.
                    timeInHours = Double.parseDouble(timeValue);
                } catch (NumberFormatException ignored) {
                }
            }
            model.setHours(timeInHours);
            double calculateEnergy = model.calculateEnergy();

            Log.d("UserEnterData", "infoo: " + calculateEnergy);
            // The energy is narrowed to float and passed to roundToDecimals with 2, and then "
            // KWh" is appended.
            holder.kWhView.setText(AppUtils.roundToDecimals((float) calculateEnergy, 2) + (" KWh"));

            // Storing the model back keeps the adapter's list in step with what the row shows.
            adapter.applianceList.set(position, model);
        } catch (Exception ignored) {
        }
    }
}
