/*
 * Fills the live-data screen of ApplianceLiveDataActivity from an energy consumption reply and
 * then, for some user types, chains a scan history fetch. p either shows a no-data message for
 * uidNo or writes the reading twice: once as a multi-line summary in tvDeviceData and once into
 * the separate txt fields. d only shows a toast with the failure message.
 */
package in.coral.met.activity;

import android.view.View;

import app.network.callbacks.ApiClientProvider;
import app.network.callbacks.MetApiService;
import in.coral.met.App;
import in.coral.met.models.EnergyConsumption;
import in.coral.met.models.EnergyConsumptionMainResp;

public final class EnergyDataCallback implements nh.d_2<EnergyConsumptionMainResp> {
    public final ApplianceLiveDataActivity activity;
    public final String uidNo;

    public EnergyDataCallback(ApplianceLiveDataActivity activity, String uidNo) {
        this.activity = activity;
        this.uidNo = uidNo;
    }

    @Override
    public void d(nh.b_2<EnergyConsumptionMainResp> call, Throwable t) {
        activity.showToast("Something went wrong: " + t.getMessage());
    }

    @Override
    public void p(nh.b_2<EnergyConsumptionMainResp> call, nh.a0_2<EnergyConsumptionMainResp> response) {
        // A missing body and a body without data are handled the same way. dataLoaded is set only
        // here, and ScanHistoryCallback reads that flag.
        if (response.b == null || response.b.getData() == null) {
            activity.viewLiveData.setVisibility(View.GONE);
            activity.dataLoaded = true;
            androidx.activity.AppHelpers.appendAndShow(new StringBuilder("No data found for USC number: #"), uidNo, activity.tvDeviceData);
        } else {
            EnergyConsumption consumption = response.b.getData();
            // The summary uses getCumulativeEnergy, while txtEnergy below shows getEnergy.
            String deviceData = androidx.activity.AppHelpers.builderOf("Date & Time: " + consumption.getDataDate() + " " + consumption.getDataTime() + "\nPower:"
                    + consumption.getPower() + " Wats", "\n\nEnergy: ").append(consumption.getCumulativeEnergy()).append(" kWh\nVoltage: ")
                    .append(consumption.getVoltage()).append(" V\nCurrent: ").append(consumption.getCurrent()).append(" A\nPF: ")
                    .append(consumption.getPf()).append("\n\nFrequency: ").append(consumption.getFrequency())
                    .append(" Hz\n\nTHIS MONTH:\nMax Voltage: ").append(consumption.getMaxVoltage()).append(" V\nMin Voltage: ")
                    .append(consumption.getMinVoltage()).append(" V").toString();
            activity.tvDeviceData.setText(deviceData);
            // viewLiveData becomes visible only when data has arrived.
            activity.viewLiveData.setVisibility(View.VISIBLE);
            activity.txtDate.setText(consumption.getDataDate());
            activity.txtTime.setText(consumption.getDataTime());
            activity.txtPower.setText(consumption.getPower() + " Wats");
            activity.txtVoltage.setText(consumption.getVoltage() + " V");
            activity.txtCurrent.setText(consumption.getCurrent() + " A");
            activity.txtEnergy.setText(consumption.getEnergy() + " kWh");
            activity.txtPF.setText("" + consumption.getPf());
            activity.txtFrequency.setText(consumption.getFrequency() + " Hz");
            activity.txtMaxVoltage.setText(consumption.getMaxVoltage() + " V");
            activity.txtMinVoltage.setText(consumption.getMinVoltage() + " V");
        }
        // The history fetch runs after either branch, and only when App.connectionProfile is set
        // and the user type is 3, 4 or 5. For example, type 4 fetches, while type 2 or a null
        // profile skips it.
        if (!(App.connectionProfile == null || (App.getPrefManager().getUserType().intValue() != 3 && App.getPrefManager().getUserType().intValue() != 4 && App.getPrefManager().getUserType().intValue() != 5))) {
            // The board code, uidNo and serial number all come from App.connectionProfile.
            // ScanHistoryCallback stores the returned readings.
            ApiClientProvider.cycClient2().b(MetApiService.class).fetchScanHistory(App.connectionProfile.boardCode, App.connectionProfile.uidNo, App.connectionProfile.serialNo, "1").enqueue(new ScanHistoryCallback(this.activity));
        }
    }
}
