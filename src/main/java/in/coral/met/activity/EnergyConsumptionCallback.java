/*
 * Fills the activity's live data panel from one energy consumption reading. It reaches
 * RaisingDemandActivity's public views and settings through the DeviceMappingCallback it holds. On
 * a reading it hides the progress bar, shows present power and a reformatted timestamp, and
 * enqueues a consumer stats request for LiveDataStatsCallback. It then writes the summary values
 * and, for three-phase supplies, the per-phase values. The choice between the totals layout and
 * the R/Y/B layout comes from isThreePhase, which depends on AppUtils.cachedValue set by
 * DeviceMappingCallback just before this request.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.DialogUtils;

import in.coral.met.R;
import in.coral.met.models.EnergyConsumption;
import in.coral.met.models.EnergyConsumptionMainResp;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class EnergyConsumptionCallback implements d_2<EnergyConsumptionMainResp> {

    /**
     * Used only through callback.activity, which is how every view and setting below is reached.
     */
    public final DeviceMappingCallback callback;

    public EnergyConsumptionCallback(DeviceMappingCallback callback) {
        this.callback = callback;
    }

    @Override
    public void d(b_2<EnergyConsumptionMainResp> call, Throwable t) {

        // The progress bar shown by fetchDeviceMapping is hidden on this path as well. If
        // t.getMessage() is null, string concatenation appends the text null to the toast.
        callback.activity.progressBar.setVisibility(View.GONE);
        DialogUtils.showToast(0,"Something went wrong: " + t.getMessage());

    }

    @Override
    public void p(b_2<EnergyConsumptionMainResp> call, a0_2<EnergyConsumptionMainResp> response) {

        // Hidden before the content is checked, so the bar goes away even when response.b or its
        // data is null and nothing else is shown.
        callback.activity.progressBar.setVisibility(View.GONE);
        if (response.b != null && response.b.getData() != null) {

            EnergyConsumption consumption = response.b.getData();
            AppUtils.roundToDecimals((float) consumption.getPower(), 2);

            // Present power passes 3 as the decimal count to roundToDecimals, while the powerText
            // summary below passes 2.
            callback.activity.txtPresentPowerValue.setText(AppUtils.roundToDecimals((float) consumption.getPower(), 3) + " W");


            // Date and time are joined with one space to match the space in dateTimePattern. Both
            // formatters use Locale.ENGLISH, so month names and AM/PM come out in English whatever
            // the device locale.
            String dateTime = consumption.getDataDate() + " " + consumption.getDataTime();
            String newTimeAfterConversion = "";
            DateFormat inputFormat = new SimpleDateFormat(callback.activity.dateTimePattern, Locale.ENGLISH);


            DateFormat outputFormat = new SimpleDateFormat(callback.activity.displayDatePattern, Locale.ENGLISH);
            try {
                // If parsing fails, the ParseException is only printed and newTimeAfterConversion
                // stays empty, so the label below reads just "On ".
                newTimeAfterConversion = outputFormat.format(inputFormat.parse(dateTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            callback.activity.txtDateTime.setText("On " + newTimeAfterConversion);


            // The stats request uses the logged-in user id, the activity's selectedDate and its
            // fixed reportType of daily. selectedDate is today unless the previous-month arrow
            // changed it. The current power is passed along as currentMD to LiveDataStatsCallback.
            String consumer = AppUtils.getUserId();
            String date = callback.activity.selectedDate;
            String reportType = callback.activity.reportType;
            double currentMD = consumption.getPower();

            ApiClientProvider.getClient()
                    .b(MetApiService.class)
                    .fetchConsumerStats(consumer, date, reportType)
                    .enqueue(new LiveDataStatsCallback(callback.activity, currentMD));


            //live data stuff


            EnergyConsumption data = response.b.getData();

            // Any exception in this block, for example from a view that isn't found, is swallowed
            // and skips the remaining updates, so views after the failing line keep their earlier
            // text.
            try {
                callback.activity.dateText.setText(data.getDataDate());
                callback.activity.timeText.setText(data.getDataTime());

                // The summary values use different decimal counts: 2 for power, voltage and
                // energy, and 3 for current, power factor and frequency. Maximum and minimum
                // voltage are shown as received, without rounding.
                callback.activity.powerText.setText(AppUtils.roundToDecimals((float) data.getPower(), 2) + " W");
                callback.activity.voltageText.setText(AppUtils.roundToDecimals((float) data.getVoltage(), 2) + " V");
                callback.activity.currentText.setText(AppUtils.roundToDecimals((float) data.getCurrent(), 3) + " A");

                callback.activity.energyText.setText(AppUtils.roundToDecimals((float) data.getEnergy(), 2) + " kWh");

                callback.activity.powerFactorText.setText(AppUtils.roundToDecimals((float) data.getPf(), 3) + "");
                callback.activity.frequencyText.setText(AppUtils.roundToDecimals((float) data.getFrequency(), 3) + " Hz");

                callback.activity.maxVoltageText.setText(data.getMaxVoltage() + " V");
                callback.activity.minVoltageText.setText(data.getMinVoltage() + " V");

                // These are assigned to the activity's public fields on every reading. The
                // activity itself never assigns them, so they are null until the first reading
                // arrives.
                callback.activity.totalValuesLayout = callback.activity.liveDataInfoView.findViewById(R.id.llLiveDataTotalValues);
                callback.activity.rybValuesLayout = callback.activity.liveDataInfoView.findViewById(R.id.llRYBValues);

                // The per-phase views are looked up on every reading, even when the supply is not
                // three-phase and they are never filled.
                TextView txtPowerR = callback.activity.liveDataInfoView.findViewById(R.id.txtPowerR);
                TextView txtPowerY = callback.activity.liveDataInfoView.findViewById(R.id.txtPowerY);
                TextView txtPowerB = callback.activity.liveDataInfoView.findViewById(R.id.txtPowerB);
                TextView txtPowerTotal = callback.activity.liveDataInfoView.findViewById(R.id.txtPowerTotal);

                TextView txtEnergyR = callback.activity.liveDataInfoView.findViewById(R.id.txtEnergyR);
                TextView txtEnergyY = callback.activity.liveDataInfoView.findViewById(R.id.txtEnergyY);
                TextView txtEnergyB = callback.activity.liveDataInfoView.findViewById(R.id.txtEnergyB);
                TextView txtEnergyTotal = callback.activity.liveDataInfoView.findViewById(R.id.txtEnergyTotal);

                TextView txtVoltageR = callback.activity.liveDataInfoView.findViewById(R.id.txtVoltageR);
                TextView txtVoltageY = callback.activity.liveDataInfoView.findViewById(R.id.txtVoltageY);
                TextView txtVoltageB = callback.activity.liveDataInfoView.findViewById(R.id.txtVoltageB);

                TextView txtPFR = callback.activity.liveDataInfoView.findViewById(R.id.txtPFR);
                TextView txtPFY = callback.activity.liveDataInfoView.findViewById(R.id.txtPFY);
                TextView txtPFB = callback.activity.liveDataInfoView.findViewById(R.id.txtPFB);
                TextView txtPFTotal = callback.activity.liveDataInfoView.findViewById(R.id.txtPFTotal);

                TextView txtCurrentR = callback.activity.liveDataInfoView.findViewById(R.id.txtCurrentR);
                TextView txtCurrentY = callback.activity.liveDataInfoView.findViewById(R.id.txtCurrentY);
                TextView txtCurrentB = callback.activity.liveDataInfoView.findViewById(R.id.txtCurrentB);

                // Totals are the default, and only the three-phase branch swaps to the R/Y/B
                // layout, so a reading that is not three-phase always leaves rybValuesLayout
                // hidden.
                callback.activity.totalValuesLayout.setVisibility(View.VISIBLE);
                callback.activity.rybValuesLayout.setVisibility(View.GONE);

                // True when AppUtils.cachedValue contains B3, which DeviceMappingCallback set from
                // the mapped deviceId just before this request, or when the current connection
                // profile has phase 3.
                if (callback.activity.isThreePhase()) {

                    callback.activity.totalValuesLayout.setVisibility(View.GONE);
                    callback.activity.rybValuesLayout.setVisibility(View.VISIBLE);

                    // A per-phase value of exactly zero is shown as - rather than a rounded 0. Any
                    // other value is passed to roundToDecimals with 2 and prefixed with an empty
                    // string to make it text.
                    if (data.power_R != 0) {
                        txtPowerR.setText("" + AppUtils.roundToDecimals((float) data.power_R, 2));
                    } else {
                        txtPowerR.setText("-");
                    }

                    if (data.power_Y != 0) {
                        txtPowerY.setText("" + AppUtils.roundToDecimals((float) data.power_Y, 2));
                    } else {
                        txtPowerY.setText("-");
                    }

                    if (data.power_B != 0) {
                        txtPowerB.setText("" + AppUtils.roundToDecimals((float) data.power_B, 2));
                    } else {
                        txtPowerB.setText("-");
                    }

                    // The total row follows the same zero-to-dash rule, so a total power of
                    // exactly zero also shows -.
                    if (data.getPower() != 0) {
                        txtPowerTotal.setText("" + AppUtils.roundToDecimals((float) data.getPower(), 2));
                    } else {
                        txtPowerTotal.setText("-");
                    }

                    // Energy is filled in the order R, B, then Y; the order makes no difference
                    // because each value goes to its own view.
                    if (data.energy_R != 0) {
                        txtEnergyR.setText("" + AppUtils.roundToDecimals((float) data.energy_R, 2));
                    } else {
                        txtEnergyR.setText("-");
                    }

                    if (data.energy_B != 0) {
                        txtEnergyB.setText("" + AppUtils.roundToDecimals((float) data.energy_B, 2));
                    } else {
                        txtEnergyB.setText("-");
                    }

                    if (data.energy_Y != 0) {
                        txtEnergyY.setText("" + AppUtils.roundToDecimals((float) data.energy_Y, 2));
                    } else {
                        txtEnergyY.setText("-");
                    }

                    // The energy total uses 2 decimals here with no unit, while energyText above
                    // adds kWh.
                    if (data.getEnergy() != 0) {
                        txtEnergyTotal.setText("" + AppUtils.roundToDecimals((float) data.getEnergy(), 2));
                    } else {
                        txtEnergyTotal.setText("-");
                    }

                    // Per-phase voltages use the same two-decimal, zero-to-dash rule as power.
                    if (data.voltage_R != 0) {
                        txtVoltageR.setText("" + AppUtils.roundToDecimals((float) data.voltage_R, 2));
                    } else {
                        txtVoltageR.setText("-");
                    }

                    if (data.voltage_Y != 0) {
                        txtVoltageY.setText("" + AppUtils.roundToDecimals((float) data.voltage_Y, 2));
                    } else {
                        txtVoltageY.setText("-");
                    }

                    if (data.voltage_B != 0) {
                        txtVoltageB.setText("" + AppUtils.roundToDecimals((float) data.voltage_B, 2));
                    } else {
                        txtVoltageB.setText("-");
                    }

                    // Power factors here use 2 decimals, while the summary powerFactorText above
                    // uses 3.
                    if (data.pf_R != 0) {
                        txtPFR.setText("" + AppUtils.roundToDecimals((float) data.pf_R, 2));
                    } else {
                        txtPFR.setText("-");
                    }

                    if (data.pf_Y != 0) {
                        txtPFY.setText("" + AppUtils.roundToDecimals((float) data.pf_Y, 2));
                    } else {
                        txtPFY.setText("-");
                    }

                    if (data.pf_B != 0) {
                        txtPFB.setText("" + AppUtils.roundToDecimals((float) data.pf_B, 2));
                    } else {
                        txtPFB.setText("-");
                    }

                    // A total power factor of exactly zero shows - in the total row, yet the
                    // summary above still shows its rounded number.
                    if (data.getPf() != 0) {
                        txtPFTotal.setText("" + AppUtils.roundToDecimals((float) data.getPf(), 2));
                    } else {
                        txtPFTotal.setText("-");
                    }

                    // Per-phase currents use 2 decimals, while currentText in the summary uses 3.
                    if (data.current_R != 0) {
                        txtCurrentR.setText("" + AppUtils.roundToDecimals((float) data.current_R, 2));
                    } else {
                        txtCurrentR.setText("-");
                    }

                    if (data.current_Y != 0) {
                        txtCurrentY.setText("" + AppUtils.roundToDecimals((float) data.current_Y, 2));
                    } else {
                        txtCurrentY.setText("-");
                    }

                    if (data.current_B != 0) {
                        txtCurrentB.setText("" + AppUtils.roundToDecimals((float) data.current_B, 2));
                    } else {
                        txtCurrentB.setText("-");
                    }

                }
            } catch (Exception e) {

            }

        }
    }
}
