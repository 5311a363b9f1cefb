/** Stand-in for the in-app-messaging CampaignImpressionList proto (invented name app.proto.CampaignImpressionList): the stored impressions. */
package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.v_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * copy() duplicates the impression list so a builder's appends leave the prototype unchanged, and
 * writeTo emits each impression as field 1.
 */
public class CampaignImpressionList extends com.google.protobuf.a_2 implements v_2, Cloneable {
    private List<CampaignImpression> impressions = new ArrayList<>();

    public static v_2.a_2 newBuilder(CampaignImpressionList prototype) {
        return new v_2.a_2(prototype, true);
    }

    /** Appends the impression to a list that a builder owns. */
    public static void addImpression(CampaignImpression impression, CampaignImpressionList list) {
        list.impressions.add(impression);
    }

    public List<CampaignImpression> getImpressions() {
        return java.util.Collections.unmodifiableList(impressions);
    }

    @Override
    public v_2 copy() {
        CampaignImpressionList copy;
        try {
            copy = (CampaignImpressionList) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.impressions = new ArrayList<>(impressions);
        return copy;
    }

    @Override
    protected void writeTo(CodedOutputStream out) throws IOException {
        for (CampaignImpression impression : impressions) {
            out.writeByteArray(1, impression.toByteArray());
        }
    }
}
