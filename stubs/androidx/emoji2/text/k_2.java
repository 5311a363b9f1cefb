/** Stand-in for emoji2's FontRequestEmojiCompatConfig (obfuscated name androidx.emoji2.text.k_2): b_2 loads the emoji font metadata. */
package androidx.emoji2.text;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

public final class k_2 {
    private k_2() {
    }

    /** Stand-in for FontRequestEmojiCompatConfig.FontProviderHelper (no members are called). */
    public static class a_2 {
    }

    /**
     * Stand-in for FontRequestEmojiCompatConfig.FontRequestMetadataLoader: a context, c helper,
     * d lock, h the callback told of the result (null once cleaned up).
     */
    public static class b_2 {
        public final Context a;
        public final a_2 c;
        public final Object d = new Object();
        public f_2.h_2 h;
        private final FontRequest request;

        public b_2(Context context, FontRequest request, a_2 helper, f_2.h_2 callback) {
            this.a = context;
            this.request = request;
            this.c = helper;
            this.h = callback;
        }

        /** Ends the load: the callback is dropped so it hears nothing more. */
        public void b() {
            synchronized (d) {
                h = null;
            }
        }

        /** Runs the load (the app's MultiTaskRunnable code 11) on the calling thread. */
        public void c() {
            new app.dispatch.MultiTaskRunnable(this, 11).run();
        }

        /** Fetches the requested font; throws when the provider answers with no usable font. */
        public FontsContractCompat.FontInfo d() throws PackageManager.NameNotFoundException {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(a, null, request);
            if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
                throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
            }
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            return fonts[0];
        }
    }
}
