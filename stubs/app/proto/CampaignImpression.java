/** Stand-in for the in-app-messaging CampaignImpression proto (invented name app.proto.CampaignImpression): a campaign id and when it was shown. */
package app.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

public class CampaignImpression extends com.google.protobuf.a_2 {
    public final String campaignId;
    public final long impressionTimestampMillis;

    public CampaignImpression(String campaignId, long impressionTimestampMillis) {
        this.campaignId = campaignId;
        this.impressionTimestampMillis = impressionTimestampMillis;
    }

    @Override
    protected void writeTo(CodedOutputStream out) throws IOException {
        if (campaignId != null && !campaignId.isEmpty()) {
            out.writeString(1, campaignId);
        }
        if (impressionTimestampMillis != 0L) {
            out.writeInt64(2, impressionTimestampMillis);
        }
    }
}
