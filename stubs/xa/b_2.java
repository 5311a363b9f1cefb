/** Stand-in for com.google.gson.FieldNamingPolicy (obfuscated name xa.b_2). */
package xa;

import com.google.gson.FieldNamingPolicy;

/**
 * Holds the Gson policy used for fields without a JSON name annotation.
 */
public final class b_2 {
    public static final b_2 IDENTITY = new b_2(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy policy;

    private b_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
