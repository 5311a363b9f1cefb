/** Stand-in for retrofit2.converter.gson.GsonConverterFactory (obfuscated name oh.a_2). */
package oh;

import retrofit2.converter.gson.GsonConverterFactory;

/** Stand-in for retrofit2.converter.gson.GsonConverterFactory (obfuscated name oh.a_2): c() is create(). */
public final class a_2 {

    private a_2() {
    }

    /** create(), with the app's Gson set-up (xa.i_2). */
    public static GsonConverterFactory c() {
        return GsonConverterFactory.create(new xa.i_2().gson);
    }
}
