/*
 * Bundles a config object with an executor, marked t8.b_2 at the constructor, in final fields.
 */
package app.analytics;

import java.util.concurrent.Executor;

public final class ListenerConfig {
    public final o8.b_2 config;
    public final Executor blockingExecutor;
    public ListenerConfig(o8.b_2 config, @t8.b_2 Executor blockingExecutor) {
        this.config = config;
        this.blockingExecutor = blockingExecutor;
    }
}
