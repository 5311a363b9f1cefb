/*
 * Compares two PrePostResponse snapshots, pre and post, alongside double-valued differences. The
 * capitalised JSON keys are mapped explicitly, and every other field uses its own name as its key.
 */
package in.coral.met.models;

import com.google.gson.annotations.SerializedName;

public class ONOFFResponse {


        public String _id;
        public String createdAt;
    @SerializedName("VoltageDifference")
        public double voltageDifference;
        public PrePostResponse post;
    @SerializedName("PFDifference")
        public double pFDifference;
        public boolean predicted;
    @SerializedName("CurrentDifference")
        public double currentDifference;
        public String uidNo;
        public String deviceId;
        public double powerDifference;
        public PrePostResponse pre;
        public String applianceId;
    @SerializedName("EnergyDifference")
        public double energyDifference;
        public String applianceClass;
        public String appliancePowerStatus;
        /**
         * Typed Object, so Gson accepts any JSON shape here: a number arrives as Double and an
         * object as a map. Callers must check the runtime type before using it.
         */
        public Object createdTimestamp;

}
