/*
 * Holds a response of live appliance readings: a message, a success flag, a count and a list of
 * Data rows. In each row, @SerializedName binds a capitalised JSON key to a lower-case field. Both
 * classes implement Serializable, so the whole model can go through Java serialization.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ApplianceLiveDataModel implements Serializable {
    public String message;
    public boolean success;
    public int count;

    public ArrayList<Data> data;

    public static class Data implements Serializable{
        @SerializedName("Current")
        public String current;
        public String _id;
        @SerializedName("Time")
        public String time;
        @SerializedName("PF")
        public String pf;
        @SerializedName("Date")
        public String date;
        @SerializedName("Power")
        public String power;
        @SerializedName("Frequency")
        public String frequency;
        @SerializedName("DeviceID")
        public String deviceID;
        @SerializedName("MacID")
        public String macID;
        /**
         * Voltage is the only reading typed as a number; the other readings stay strings and must
         * be parsed by callers.
         */
        @SerializedName("Voltage")
        public double voltage;
        @SerializedName("Energy")
        public String energy;
        @SerializedName("timeStamp")
        public String timeStamp;

    }
}
