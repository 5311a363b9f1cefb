/*
 * Request body that carries only a single uidNo string value.
 */
package in.coral.met.models;

public class UIDReq {
    public String uidNo;
}
