/*
 * Serializable model of live readings: a count string and a list of Data entries, with every
 * measurement kept as a string, so callers must parse before any arithmetic.
 */
package in.coral.met.models;

import java.io.Serializable;
import java.util.ArrayList;

public class SPLiveDataModel implements Serializable {
    public String count;
    public ArrayList<Data> data;

    /**
     * Must stay Serializable, because serializing the outer model also writes every Data in its
     * list; otherwise a non-empty list throws NotSerializableException.
     */
    public static class Data implements Serializable {
        public String PF;
        public String _id;
        public String createdAt;
        public String current;
        public String energy;
        public String entityId;
        public String power;
        public String voltage;
        public String EnergyDelta;
    }
}
