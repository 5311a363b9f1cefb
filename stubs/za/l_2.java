/** Stand-in for com.google.gson.internal.Excluder (obfuscated name za.l_2). */
package za;

import com.google.gson.internal.Excluder;

/**
 * Holds Gson's default excluder.
 */
public final class l_2 {
    public static final l_2 l = new l_2(Excluder.DEFAULT);

    public final Excluder excluder;

    private l_2(Excluder excluder) {
        this.excluder = excluder;
    }
}
