package in.coral.met.models;

/**
 * One electrical sample. ONOFFResponse holds one as pre and one as post. The numeric fields start
 * at 0.0 unless set.
 */
public class PrePostResponse {

        public String _id;
    @ya.b_2(value = "Frequency")
        public double frequency;
        public String timeStamp;
    @ya.b_2(value = "MacID")
        public String macID;
        public double consumedEnergy;
    @ya.b_2(value = "DeviceID")
        public String deviceID;
    @ya.b_2(value = "Date")
        public String date;
    @ya.b_2(value = "Flag")
        public String flag;
    @ya.b_2(value = "PF")
        public double pF;
    @ya.b_2(value = "Voltage")
        public double voltage;
    @ya.b_2(value = "Time")
        public String time;
    @ya.b_2(value = "Energy")
        public double energy;
    @ya.b_2(value = "Power")
        public double power;
    @ya.b_2(value = "Current")
        public double current;
}
