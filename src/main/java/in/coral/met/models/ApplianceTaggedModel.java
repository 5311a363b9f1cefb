package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

import json.JsonKey;

public class ApplianceTaggedModel implements Serializable {

    public String message;
    public int count;
    public boolean success;
    public ArrayList<Data> data;

    /**
     * One entry pairs a Pre and a Post reading with their differences; powerDifference alone has
     * no JsonKey.
     */
    public static class Data implements Serializable {
        public Pre pre;
        public Post post;
        public double powerDifference;
        public String _id;

        @JsonKey("EnergyDifference")
        public double energyDifference;
        @JsonKey("PFDifference")
        public double pFDifference;
        @JsonKey("CurrentDifference")
        public double currentDifference;
        @JsonKey("VoltageDifference")
        public double voltageDifference;

        /**
         * Pre and Post declare the same fields, so change them together.
         */
        public static class Pre implements Serializable {

            @JsonKey("Time")
            public String time;
            @JsonKey("Date")
            public String date;
            @JsonKey("Power")
            public double power;
            /**
             * Frequency, voltage and energy are doubles here but ints in
             * ApplianceReceiverModel.Record.
             */
            @JsonKey("Frequency")
            public double frequency;
            @JsonKey("Voltage")
            public double voltage;
            @JsonKey("Energy")
            public double energy;
            @JsonKey("Current")
            public double current;
            @JsonKey("PF")
            public double pF;
            @JsonKey("MacID")
            public String macID;
            @JsonKey("DeviceID")
            public String deviceID;

            public String timeStamp;
            public String _id;

        }

        public static class Post implements Serializable {

            @JsonKey("Time")
            public String time;
            @JsonKey("Date")
            public String date;
            @JsonKey("Power")
            public double power;
            @JsonKey("Frequency")
            public double frequency;
            @JsonKey("Voltage")
            public double voltage;
            @JsonKey("Energy")
            public double energy;
            @JsonKey("Current")
            public double current;
            @JsonKey("PF")
            public double pF;
            @JsonKey("MacID")
            public String macID;
            @JsonKey("DeviceID")
            public String deviceID;

            public String timeStamp;
            public String _id;

        }
    }

}
