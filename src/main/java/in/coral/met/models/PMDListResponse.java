/*
 * Holds a single pmdId, read and written under that same key.
 */
package in.coral.met.models;

public class PMDListResponse {

    public String pmdId;

}
