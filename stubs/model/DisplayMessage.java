/** Stand-in for an in-app-messaging displayed message (invented name model.DisplayMessage): the campaign it belongs to. */
package model;

/**
 * A message shown to the user.
 */
public class DisplayMessage {

    /** Campaign data of a message. */
    public static class Campaign {
        public final String campaignId;
        /** True for test-device campaigns, which are not counted as impressions. */
        public final boolean isTest;

        public Campaign(String campaignId, boolean isTest) {
            this.campaignId = campaignId;
            this.isTest = isTest;
        }
    }

    public final Campaign campaign;

    public DisplayMessage(Campaign campaign) {
        this.campaign = campaign;
    }
}
