/** Stand-in for a Firebase component-provider event (invented name providers.ProviderResult). */
package providers;

public class ProviderResult {
    public final Object value;

    public ProviderResult(Object value) {
        this.value = value;
    }
}
