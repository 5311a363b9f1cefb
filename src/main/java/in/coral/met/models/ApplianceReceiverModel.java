package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

import json.JsonKey;

public class ApplianceReceiverModel implements Serializable {
    public String message;
    public int status;
    public Data data;


    public static class Data implements Serializable {

        public ArrayList<Record> recordAfter;
        public ArrayList<Record> recordBefore;

    }

    public static class Record implements Serializable {

        @JsonKey("Time")
        public String time;
        @JsonKey("Date")
        public String date;
        @JsonKey("Power")
        public double power;
        /**
         * Frequency, voltage and energy are ints here but doubles in ApplianceTaggedModel's Pre
         * and Post, so the two record shapes are not interchangeable.
         */
        @JsonKey("Frequency")
        public int frequency;
        @JsonKey("Voltage")
        public int voltage;
        @JsonKey("Energy")
        public int energy;
        @JsonKey("Current")
        public double current;
        @JsonKey("PF")
        public double pF;
        @JsonKey("MacID")
        public String macID;
        @JsonKey("DeviceID")
        public String deviceID;
        public String timeStamp;
        public String createdAt;
        public String _id;
        public int __v;

    }
}
