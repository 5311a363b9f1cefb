/*
 * Serializable consumer summary in which every value, numbers included, is held as a string, plus
 * the string maps prevReadings and billedReadings.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.Map;

public class ConsumerModel implements Serializable {
    public  String consumerName;
    public  String consumerAddress;
    public  String meterNo;
    public  String connectionType;
    public  String status;
    public  String billedDate;
    public  String billedReading;
    public  String prevReading;
    public  String prevReadingDate;
    /**
     * avgUnits, contractedLoad and mFactor are strings here, so callers must parse them before any
     * arithmetic.
     */
    public  String avgUnits;
    public  String contractedLoad;
    public  String mFactor;
    public Map<String, String> prevReadings;
    public Map<String, String> billedReadings;
}
