/*
 * Holds float high and low bounds with two label texts, one of them marked 3P.
 */
package in.coral.met.models;

public class LiveDataSettings {

    public float high;
    public float low;
    public String label;
    public String label3P;
}
