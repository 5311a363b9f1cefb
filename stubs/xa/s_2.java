/** Stand-in for com.google.gson.LongSerializationPolicy (obfuscated name xa.s_2). */
package xa;

import com.google.gson.LongSerializationPolicy;

/**
 * Holds the Gson policy for writing long values.
 */
public final class s_2 {
    public static final s_2 DEFAULT = new s_2(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    private s_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
