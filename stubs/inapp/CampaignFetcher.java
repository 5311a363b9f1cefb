/** Stand-in for in-app-messaging's InAppMessageStreamManager (invented name inapp.CampaignFetcher). */
package inapp;

public class CampaignFetcher {
    public final DataCollection dataCollection;
    public final Object campaignHandler;
    public final Object stateListener;

    /**
     * Only keeps its arguments; the real manager builds the campaign stream.
     */
    public CampaignFetcher(DataCollection dataCollection, Object campaignHandler, Object stateListener) {
        this.dataCollection = dataCollection;
        this.campaignHandler = campaignHandler;
        this.stateListener = stateListener;
    }

    /** Stand-in for DataCollectionHelper. */
    public interface DataCollection {
        boolean isEnabled();
    }
}
