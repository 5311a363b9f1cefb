/*
 * Gson type token for reading a JSON object into HashMap<String, String>.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class StringHashMapType extends TypeToken<HashMap<String, String>> {
}
