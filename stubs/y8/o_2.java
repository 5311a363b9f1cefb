/** Stand-in for Firebase components' Lazy (obfuscated name y8.o_2): computes its value on the first get() and keeps it. */
package y8;

/**
 * A value built once, when first asked for.
 */
public class o_2<T> {

    private final na.b_2<T> factory;
    private volatile T value;
    private volatile boolean done;

    public o_2(na.b_2<T> factory) {
        this.factory = factory;
    }

    /** The value; built by the factory on the first call only. */
    public T get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = factory.get();
                    done = true;
                }
            }
        }
        return value;
    }
}
