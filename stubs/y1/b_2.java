/** Stand-in for androidx.work.Constraints (obfuscated name y1.b_2): built from a_2, holds the real Constraints. */
package y1;

import androidx.work.Constraints;
import androidx.work.NetworkType;

public final class b_2 {
    /** The served constraints built from the builder's settings. */
    public final Constraints real;

    public b_2(a_2 builder) {
        this.real = new Constraints.Builder().setRequiredNetworkType(builder.a).build();
    }

    /** Stand-in for Constraints.Builder: a is the required network type. */
    public static final class a_2 {
        public NetworkType a = NetworkType.NOT_REQUIRED;
    }
}
