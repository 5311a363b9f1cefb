/** Stand-in for the in-app-messaging FetchEligibleCampaignsResponse message (invented name proto.CampaignsResponse); the same response as gb.e_2, whose expiration it writes. */
package proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Response message whose serialization writes only the expiration, as field 2, and only when it is
 * nonzero.
 */
public class CampaignsResponse extends gb.e_2 implements com.google.protobuf.v_2, Cloneable {
    public static com.google.protobuf.v_2.a_2 newBuilder() {
        return new com.google.protobuf.v_2.a_2(new CampaignsResponse(), false);
    }

    public static void setExpiration(CampaignsResponse response, long millis) {
        response.expirationEpochTimestampMillis = millis;
    }

    @Override
    public com.google.protobuf.v_2 copy() {
        try {
            return (com.google.protobuf.v_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    protected void writeTo(CodedOutputStream out) throws IOException {
        if (expirationEpochTimestampMillis != 0L) {
            out.writeInt64(2, expirationEpochTimestampMillis);
        }
    }
}
