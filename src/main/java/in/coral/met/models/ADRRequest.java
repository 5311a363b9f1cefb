/*
 * Request body carrying an ADR id, the consumer's identifiers and a consent flag.
 */
package in.coral.met.models;

public class ADRRequest {
    public String adrId;
    public String uidNo;
    public String boardCode;
    public String mobileNo;
    public boolean consent;
}
