/** Stand-in for the in-app-messaging FetchEligibleCampaignsRequest message (invented name proto.CampaignsRequest). */
package proto;

public class CampaignsRequest implements com.google.protobuf.v_2, Cloneable {
    @Override
    public com.google.protobuf.v_2 copy() {
        try {
            return (com.google.protobuf.v_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
