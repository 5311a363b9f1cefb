/*
 * Reply with three existence and access flags and a message; any flag left out reads false.
 */
package in.coral.met.models;

public class ConnectionProfileExistResponse {
    public boolean hasAccess;
    public boolean isOwner;
    public boolean profileExists;
    public String message;
}
