/*
 * Outcome holder with a success flag, a message and an error; the empty constructor adds nothing.
 */
package in.coral.met.models;

public class SmartDeviceONOFFStatusResponse {
    public boolean success;
    public String message;
    public String error;

    public SmartDeviceONOFFStatusResponse(){
    }
}
