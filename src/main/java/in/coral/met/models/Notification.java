/*
 * Plain holder whose field names serve as JSON keys, including the capitalised Date and Time.
 */
package in.coral.met.models;

public class Notification {
    public String adrId ;
    public String endTime ;
    public String type ;
    public String Date ;
    public String title ;
    public String Time ;
    public String startTime ;
}
