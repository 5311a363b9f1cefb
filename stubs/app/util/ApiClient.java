/** Stand-in for the app's API client holder (invented name app.util.ApiClient). */
package app.util;

/** Stand-in for the app's API client holder (invented name app.util.ApiClient): keeps the chosen board id. */
public final class ApiClient {

    private ApiClient() {
    }

    /** The board (BSP) id last chosen by the user; null until then. */
    public static String bspId;
}
