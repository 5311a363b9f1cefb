/*
 * Envelope pairing a message with an ArrayList of Recharge records.
 */
package in.coral.met.models;

import java.util.ArrayList;

public class RechargeMainResp {
    public String message;
    public ArrayList<Recharge> data;

}
