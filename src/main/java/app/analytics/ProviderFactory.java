/*
 * Creates a new object on every get() from the dependency's current value: kind 0 wraps a
 * ProtoStorage in a CampaignStreamProvider, and every other kind wraps an Application in an
 * ApplicationScope.
 */
package app.analytics;

import android.app.Application;

public final class ProviderFactory implements z9.b_2 {
    public final int kind;
    public final tf.a_2 dependency;

    public ProviderFactory(tf.a_2 dependency, int kind) {
        this.kind = kind;
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                ProtoStorage storage = (ProtoStorage) this.dependency.get();
                return new CampaignStreamProvider(storage);
            default:
                Application application = (Application) this.dependency.get();
                return new ApplicationScope(application);
        }
    }
}
