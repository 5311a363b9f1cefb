/*
 * Carries the full Map<String, String> type so Gson can parse section names.
 */
package in.coral.met.activity;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class SectionMapTypeToken extends TypeToken<Map<String, String>> {
}
