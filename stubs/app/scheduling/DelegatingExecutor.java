/** Stand-in for Firebase's delegating scheduled executor (invented name app.scheduling.DelegatingExecutor). */
package app.scheduling;

import java.util.concurrent.Executor;

public class DelegatingExecutor {
    /** Executor that runs the work. */
    public final Executor delegate;

    public DelegatingExecutor(Executor delegate) {
        this.delegate = delegate;
    }
}
