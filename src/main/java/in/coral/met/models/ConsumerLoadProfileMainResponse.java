/*
 * Reply envelope that wraps a ConsumerLoadProfileResponse with success, message and error.
 */
package in.coral.met.models;

public class ConsumerLoadProfileMainResponse {
    public ConsumerLoadProfileResponse data;
    public boolean success;
    public String message;
    public String error;
}
