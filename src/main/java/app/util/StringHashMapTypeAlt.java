/*
 * Second Gson type token with the same HashMap<String, String> type as StringHashMapType.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringHashMapTypeAlt extends TypeToken<HashMap<String, String>> {
}
