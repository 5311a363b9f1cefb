/** Stand-in for an in-app-messaging rate limit (invented name model.LimitConfig): the key impressions are counted under. */
package model;

/**
 * A rate limit identified by its key.
 */
public class LimitConfig {

    private final String key;

    public LimitConfig(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
