/*
 * Models a Gson-parsed response of appliance tagging results with a success flag, message and
 * count. Each Data entry pairs a Pre and a Post reading (power, voltage, current, frequency,
 * energy and PF with date, time, MacID and DeviceID) and gives the power, energy, PF, current and
 * voltage differences between them. Pre and Post declare the same fields and JSON keys, so a
 * change to the reading format has to be made in both.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ApplianceTaggedModel implements Serializable {

    public String message;
    public int count;
    public boolean success;
    public ArrayList<Data> data;

    public static class Data implements Serializable {
        public Pre pre;
        public Post post;
        public double powerDifference;
        public String _id;

        @SerializedName("EnergyDifference")
        public double energyDifference;
        @SerializedName("PFDifference")
        public double pFDifference;
        @SerializedName("CurrentDifference")
        public double currentDifference;
        @SerializedName("VoltageDifference")
        public double voltageDifference;

        public static class Pre implements Serializable {

            @SerializedName("Time")
            public String time;
            @SerializedName("Date")
            public String date;
            @SerializedName("Power")
            public double power;
            @SerializedName("Frequency")
            public double frequency;
            @SerializedName("Voltage")
            public double voltage;
            @SerializedName("Energy")
            public double energy;
            @SerializedName("Current")
            public double current;
            @SerializedName("PF")
            public double pF;
            @SerializedName("MacID")
            public String macID;
            @SerializedName("DeviceID")
            public String deviceID;

            /**
             * timeStamp and _id bind by their own field names.
             */
            public String timeStamp;
            public String _id;

        }

        public static class Post implements Serializable {

            @SerializedName("Time")
            public String time;
            @SerializedName("Date")
            public String date;
            @SerializedName("Power")
            public double power;
            @SerializedName("Frequency")
            public double frequency;
            @SerializedName("Voltage")
            public double voltage;
            @SerializedName("Energy")
            public double energy;
            @SerializedName("Current")
            public double current;
            @SerializedName("PF")
            public double pF;
            @SerializedName("MacID")
            public String macID;
            @SerializedName("DeviceID")
            public String deviceID;

            public String timeStamp;
            public String _id;

        }
    }

}
