package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

import ya.b_2;

public class ApplianceLiveDataModel implements Serializable {
    public String message;
    public boolean success;
    public int count;

    public ArrayList<Data> data;

    /**
     * Data must stay Serializable. The outer ArrayList<Data> is serialized element by element, and
     * a non-serializable Data would throw NotSerializableException there.
     */
    public static class Data implements Serializable{
        @b_2("Current")
        public String current;
        public String _id;
        @b_2("Time")
        public String time;
        @b_2("PF")
        public String pf;
        @b_2("Date")
        public String date;
        @b_2("Power")
        public String power;
        @b_2("Frequency")
        public String frequency;
        @b_2("DeviceID")
        public String deviceID;
        @b_2("MacID")
        public String macID;
        /**
         * Only voltage is numeric; every other reading here is text.
         */
        @b_2("Voltage")
        public double voltage;
        @b_2("Energy")
        public String energy;
        @b_2("timeStamp")
        public String timeStamp;

    }
}
