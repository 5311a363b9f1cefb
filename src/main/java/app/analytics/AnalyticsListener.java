/*
 * Connects the analytics object to an event stream. The constructor builds the stream around an
 * inner subscriber. When that subscriber's a() runs, it registers a forwarder for the emitter
 * under the "fiam" key and keeps the returned registration.
 */
package app.analytics;

public final class AnalyticsListener {
    public final r8.a_2 analytics;
    public r8.a_2.a_3 registration;
    public final hf.s_2 subscriber;

    public AnalyticsListener(r8.a_2 analytics) {
        this.analytics = analytics;
        EventSubscriber eventSubscriber = new EventSubscriber();
        int size = xe.d_2.a;
        subscriber = new hf.c_2<>(eventSubscriber).c();
        subscriber.f(new pf.d_2());
    }

    public final class EventSubscriber implements xe.f_2<String> {
        @Override
        public final void a(hf.c_2.a_2 emitter) {
            uf.e_2.r("Subscribing to analytics events.");
            AnalyticsListener listener = AnalyticsListener.this;
            // The registration is stored on the outer listener, so the field stays null until a()
            // has run.
            listener.registration = listener.analytics.d("fiam", new AnalyticsEventForwarder(emitter));
        }
    }
}
