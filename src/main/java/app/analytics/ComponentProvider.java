/*
 * Builds a new MessageStream on every get() by drawing one value from each of fifteen providers
 * and passing them positionally. The constructor stores the providers unchanged, so nothing is
 * resolved until get() runs. Two parameters are typed z9.c_2 and ja.f_2 but kept in tf.a_2 fields,
 * which the assignments allow only if those types are tf.a_2.
 */
package app.analytics;

import app.base.BaseWrapper;

import java.util.concurrent.Executor;

public final class ComponentProvider implements z9.b_2 {
    public final tf.a_2<BaseWrapper<String>> tokenProvider;
    public final tf.a_2<BaseWrapper<String>> installIdProvider;
    public final tf.a_2<InAppState> fiamConfigProvider;
    public final tf.a_2<la.a_2> clockProvider;
    public final tf.a_2<FirebaseSetup> storeProvider;
    public final tf.a_2<AnalyticsListener> listenerProvider;
    public final tf.a_2<ApplianceStatusCallback> settingsProvider;
    public final tf.a_2<CampaignStreamProvider> cacheProvider;
    public final tf.a_2<ConfigCacheClient> rulesProvider;
    public final tf.a_2<ma.n_2> remoteConfigProvider;
    public final tf.a_2<StateSelectedListener> impressionProvider;
    public final tf.a_2<oa.c_2> eventProvider;
    public final tf.a_2<ApiClient> sessionProvider;
    public final tf.a_2<ListenerConfig> subscriberProvider;
    public final tf.a_2<Executor> executorProvider;

    /**
     * Parameters arrive as raw tf.a_2, so their type arguments are not checked here. A provider
     * yielding the wrong type fails only when get() passes its value on.
     */
    public ComponentProvider(tf.a_2 tokenProvider, tf.a_2 installIdProvider, tf.a_2 fiamConfigProvider, tf.a_2 clockProvider, tf.a_2 storeProvider, tf.a_2 listenerProvider, tf.a_2 settingsProvider, tf.a_2 cacheProvider, tf.a_2 rulesProvider, tf.a_2 remoteConfigProvider, tf.a_2 impressionProvider, tf.a_2 eventProvider, tf.a_2 sessionProvider, z9.c_2 subscriberProvider, ja.f_2 executorProvider) {
        this.tokenProvider = tokenProvider;
        this.installIdProvider = installIdProvider;
        this.fiamConfigProvider = fiamConfigProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.listenerProvider = listenerProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.rulesProvider = rulesProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.impressionProvider = impressionProvider;
        this.eventProvider = eventProvider;
        this.sessionProvider = sessionProvider;
        this.subscriberProvider = subscriberProvider;
        this.executorProvider = executorProvider;
    }
    @Override
    public Object get() {
        // Argument order must match MessageStream's constructor. Swapping two providers of
        // compatible type would compile and pass the wrong values. Whether each value is a fresh
        // instance depends on its provider.
        return new MessageStream(this.tokenProvider.get(), this.installIdProvider.get(), this.fiamConfigProvider.get(), this.clockProvider.get(), this.storeProvider.get(), this.listenerProvider.get(), this.settingsProvider.get(), this.cacheProvider.get(), this.rulesProvider.get(), this.remoteConfigProvider.get(), this.impressionProvider.get(), this.eventProvider.get(), this.sessionProvider.get(), this.subscriberProvider.get(), this.executorProvider.get());
    }
}
