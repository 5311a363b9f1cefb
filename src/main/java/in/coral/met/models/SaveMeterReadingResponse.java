package in.coral.met.models;

import ya.JsonField;

/**
 * A message plus the MeterReadingModel read from key meterReadingData.
 */
public class SaveMeterReadingResponse {
    @JsonField("message")
    public String message;
    @JsonField("meterReadingData")
    public MeterReadingModel meterReadingData;
}
