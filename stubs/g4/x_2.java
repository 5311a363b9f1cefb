/** Stand-in for a Flurry SDK data provider (obfuscated name g4.x_2): keeps its settings, collects nothing. */
package g4;

public class x_2 {
    /** Location reporting enabled. */
    public boolean p;
    /** Provider-specific flag. */
    public boolean q;
    /** Configuration given by l(). */
    public Object config;

    /** Applies a configuration value. */
    public void l(Object value) {
        config = value;
    }

    /** Starts the provider; nothing to start. */
    public void i() {
    }

    /** Runs a task for this provider at once. */
    public void e(Runnable task) {
        if (task != null) {
            task.run();
        }
    }
}
