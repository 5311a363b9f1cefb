/*
 * Handles the server reply to saving a scanned reading. A reply that carries reading data stores
 * its big-image path in the activity's imageUrl, while a reply missing the body or the data
 * changes nothing. On a network failure, imageUrl is left as it was and the same model is passed
 * to ApiCalls.saveMeterReading with null as its second argument.
 */
package app.listeners;

import app.network.callbacks.ApiCalls;
import in.coral.met.ScanMeterActivity;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.SaveMeterReadingResponse;
import nh.a0_2;
import nh.b_2;
import nh.d_2;

public final class SaveReadingCallback implements d_2<SaveMeterReadingResponse> {

    public final ScanMeterActivity activity;
    public final MeterReadingModel model;

    public SaveReadingCallback(ScanMeterActivity activity, MeterReadingModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void p(b_2<SaveMeterReadingResponse> call, a0_2<SaveMeterReadingResponse> response) {
        SaveMeterReadingResponse saveMeterReadingResponse;
        MeterReadingModel meterReadingModel;
        if (!(response == null || (saveMeterReadingResponse = response.b) == null || (meterReadingModel = saveMeterReadingResponse.meterReadingData) == null)) {
            this.activity.imageUrl = meterReadingModel.getBigImgPath();
        }
    }

    @Override
    public void d(b_2<SaveMeterReadingResponse> call, Throwable t) {
        this.activity.getApplicationContext();
        ApiCalls.saveMeterReading(this.model, null);
    }
}
