/** Stand-in for in-app messaging's ImpressionStorageClient (invented name app.analytics.ImpressionStorageClient): the impressions file and its in-memory copy. */
package app.analytics;

public class ImpressionStorageClient {
    /** File the impressions are stored in. */
    public final CacheFileConfig storage;
    /** The impressions last read or written, or null before the first. */
    public xe.h_2<app.proto.CampaignImpressionList> cachedCampaigns;

    public ImpressionStorageClient(CacheFileConfig storage) {
        this.storage = storage;
    }
}
