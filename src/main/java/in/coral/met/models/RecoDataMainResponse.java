/*
 * Envelope with a message, a success flag and a list of RecoDataResponse items.
 */
package in.coral.met.models;

import java.util.List;

public class RecoDataMainResponse {
    public String message;
    public List<RecoDataResponse> data;
    public boolean success;


}
