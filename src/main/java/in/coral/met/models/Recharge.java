/*
 * Flat holder for one recharge record; every field, including amount and units, is a String.
 */
package in.coral.met.models;

public class Recharge {

    public String _id;
    public String docId;
    public String id;
    public String amount;
    public String mobileNo;
    public String uidNo;
    public String units;
    public String rechargeDate;


}
