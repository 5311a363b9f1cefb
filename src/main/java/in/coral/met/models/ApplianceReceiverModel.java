/*
 * Holds a Gson-parsed response with a status code, a message and a Data object whose recordBefore
 * and recordAfter lists each carry Record readings of power, voltage, current, frequency, energy
 * and PF, tagged with date, time, MacID and DeviceID.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ApplianceReceiverModel implements Serializable {
    public String message;
    public int status;
    public Data data;


    public static class Data implements Serializable {

        public ArrayList<Record> recordAfter;
        public ArrayList<Record> recordBefore;

    }

    public static class Record implements Serializable {

        @SerializedName("Time")
        public String time;
        @SerializedName("Date")
        public String date;
        @SerializedName("Power")
        public double power;
        @SerializedName("Frequency")
        public int frequency;
        @SerializedName("Voltage")
        public int voltage;
        @SerializedName("Energy")
        public int energy;
        @SerializedName("Current")
        public double current;
        @SerializedName("PF")
        public double pF;
        @SerializedName("MacID")
        public String macID;
        @SerializedName("DeviceID")
        public String deviceID;
        public String timeStamp;
        public String createdAt;
        public String _id;
        public int __v;

    }
}
