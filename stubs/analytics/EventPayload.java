/** Stand-in for the in-app-messaging CampaignAnalytics message (invented name analytics.EventPayload). */
package analytics;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public class EventPayload extends com.google.protobuf.a_2 implements com.google.protobuf.v_2, Cloneable {
    public String campaignId;
    public String clientAppId;
    public long clientTimestampMillis;
    public EventType eventType;

    public static void setEventType(EventPayload payload, EventType type) {
        payload.eventType = type;
    }

    /** toByteArray(). */
    public byte[] i() {
        return toByteArray();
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
        if (campaignId != null) {
            out.writeString(1, campaignId);
        }
        if (clientAppId != null) {
            out.writeString(2, clientAppId);
        }
        if (clientTimestampMillis != 0L) {
            out.writeInt64(3, clientTimestampMillis);
        }
        if (eventType != null) {
            out.writeEnum(4, eventType.number);
        }
    }
}
