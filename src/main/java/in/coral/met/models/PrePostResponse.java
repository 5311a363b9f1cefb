/*
 * One electrical snapshot. The capitalised JSON keys map to lower-case fields; unannotated fields
 * use their own names.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class PrePostResponse {

        public String _id;
    @SerializedName("Frequency")
        public double frequency;
        /**
         * Unlike its neighbours, timeStamp (like consumedEnergy) has no annotation, so its JSON
         * key is the field name itself.
         */
        public String timeStamp;
    @SerializedName("MacID")
        public String macID;
        public double consumedEnergy;
    @SerializedName("DeviceID")
        public String deviceID;
    @SerializedName("Date")
        public String date;
    @SerializedName("Flag")
        public String flag;
    @SerializedName("PF")
        public double pF;
    @SerializedName("Voltage")
        public double voltage;
    @SerializedName("Time")
        public String time;
    @SerializedName("Energy")
        public double energy;
    @SerializedName("Power")
        public double power;
    @SerializedName("Current")
        public double current;
}
