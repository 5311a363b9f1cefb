/** Stand-in for com.google.gson.ToNumberPolicy (obfuscated name xa.u_2). */
package xa;

import com.google.gson.ToNumberPolicy;

/**
 * Holds the Gson policy for reading untyped numbers.
 */
public final class u_2 {
    public static final u_2 DOUBLE = new u_2(ToNumberPolicy.DOUBLE);
    public static final u_2 LAZILY_PARSED_NUMBER = new u_2(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public final ToNumberPolicy policy;

    private u_2(ToNumberPolicy policy) {
        this.policy = policy;
    }
}
