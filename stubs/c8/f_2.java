/**
 * Stand-in for Play Core's in-app review service (obfuscated name c8.f_2). No Play Store review
 * service is reachable here, so the connection a stays null and review requests fail.
 */
package c8;

import android.content.Context;

public final class f_2 {
    /** Shared logger of the review service. */
    public static final d8.g_2 c = new d8.g_2("ReviewService");

    /** Connection to the Play Store review service; null when there is none. */
    public final d8.p_2 a;
    /** Package name of the app asking for a review. */
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }
}
