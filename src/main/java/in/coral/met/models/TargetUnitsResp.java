/*
 * Response holding a success flag, message, error text and numeric data.
 */
package in.coral.met.models;

public class TargetUnitsResp {
    public boolean success;
    public String message;
    public String error;
    public double data;
}
