/** Stand-in for retrofit2.converter.gson.GsonConverterFactory (invented name app.logging.ApiLogger). */
package app.logging;

/**
 * Stand-in for retrofit2.converter.gson.GsonConverterFactory (invented name app.logging.ApiLogger):
 * it is added to a Retrofit builder's converter factories; create() is the same as oh.a_2.c().
 */
public final class ApiLogger {

    private ApiLogger() {
    }

    /** GsonConverterFactory.create() with the app's Gson set-up. */
    public static retrofit2.Converter.Factory create() {
        return oh.a_2.c();
    }
}
