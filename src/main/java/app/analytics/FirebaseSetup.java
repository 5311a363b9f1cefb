/*
 * Holds the dependencies given to its constructor in final fields: an installations object, a
 * provider of RemoteClient, a settings store, the application and a clock. It has no behaviour of
 * its own.
 */
package app.analytics;

import android.app.Application;

public final class FirebaseSetup {
    public final n8.e_2 installations;
    public final tf.a_2<RemoteClient> rulesProvider;
    public final SettingsStore settingsStore;
    public final Application application;
    public final la.a_2 clock;
    public FirebaseSetup(tf.a_2<RemoteClient> rulesProvider, n8.e_2 installations, Application application, la.a_2 clock, SettingsStore settingsStore) {
        this.rulesProvider = rulesProvider;
        this.installations = installations;
        this.settingsStore = settingsStore;
        this.application = application;
        this.clock = clock;
    }
}
