/** Stand-in for a store of the current config callback (invented name app.usecases.ConfigStore). */
package app.usecases;

public class ConfigStore {
    private final Callback callback;

    public ConfigStore(Callback callback) {
        this.callback = callback;
    }

    public Callback currentCallback() {
        return callback;
    }

    /** The current callback. */
    public interface Callback {
        void b();
    }
}
