/** Stand-in for a Firebase deferred provider (invented name providers.ProviderSource). */
package providers;

public final class ProviderSource {
    /** Receives provider events. */
    public interface ProviderCallback {
        void forwardEvent(ProviderResult result);
    }
}
