/*
 * Graph reply: a list of EnergyGraphResponse points with success, error, message and
 * consumptionStartTime.
 */
package in.coral.met.models;

import java.util.ArrayList;

public class EnergyGraphMainResponse {
    public boolean success;
    public String error;
    public String message;
    public ArrayList<EnergyGraphResponse> data;
    public String consumptionStartTime;
}
