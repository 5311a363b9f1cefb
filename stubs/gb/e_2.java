/**
 * Stand-in for in-app messaging's eligible-campaigns response (obfuscated name gb.e_2): the
 * campaigns and the time the response expires; a protobuf message (proto.CampaignsResponse is
 * the same response under the name the fetch code uses).
 */
package gb;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends com.google.protobuf.a_2 {
    public final List<fb.b_2> messages = new ArrayList<>();
    /** Expiration as epoch millis; 0 = none given. */
    public long expirationEpochTimestampMillis;

    public List<fb.b_2> D() {
        return messages;
    }

    public long C() {
        return expirationEpochTimestampMillis;
    }
}
