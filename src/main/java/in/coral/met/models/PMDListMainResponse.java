/*
 * List envelope whose success is a String and whose count stays 0 when absent.
 */
package in.coral.met.models;

import java.util.List;

public class PMDListMainResponse {
    public String success;
    public int count = 0;

    public List<PMDListResponse> data;

}
