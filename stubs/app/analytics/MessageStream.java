/** Stand-in for the in-app-messaging display stream (invented name app.analytics.MessageStream): keeps its dependencies. */
package app.analytics;

import java.util.concurrent.Executor;

/**
 * Keeps six of its fifteen constructor arguments and ignores the rest, which the real stream
 * manager also uses.
 */
public class MessageStream {
    public final InAppState inAppState;
    public final la.a_2 clock;
    public final StateSelectedListener stateListener;
    public final CampaignStreamProvider campaignCache;
    public final ConfigCacheClient rules;
    public final Executor executor;

    public MessageStream(Object token, Object installId, InAppState inAppState, la.a_2 clock, FirebaseSetup store,
            AnalyticsListener listener, ApplianceStatusCallback settings, CampaignStreamProvider campaignCache,
            ConfigCacheClient rules, Object remoteConfig, StateSelectedListener stateListener, Object events,
            ApiClient session, ListenerConfig subscriber, Executor executor) {
        this.inAppState = inAppState;
        this.clock = clock;
        this.stateListener = stateListener;
        this.campaignCache = campaignCache;
        this.rules = rules;
        this.executor = executor;
    }
}
