/** Stand-in for a camera2 repeating-request waiter (obfuscated name n.r_2): holds the completer to finish when the request starts. */
package n;

/**
 * Waits for a repeating capture request to start.
 */
public class r_2 {

    /** Completer set while waiting (an h0.b_2.a_2). */
    public Object d;

    /** Resolver interface of the waiter. */
    public interface b_2 {
    }
}
