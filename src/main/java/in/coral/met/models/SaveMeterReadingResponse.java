/*
 * Reply to saving a meter reading: a message, plus the saved reading as a MeterReadingModel.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class SaveMeterReadingResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("meterReadingData")
    public MeterReadingModel meterReadingData;
}
