/*
 * Carries the full generic type HashMap<String, String> past type erasure so Gson can serialize a
 * reading map in ReadingsLoadTask.
 */
package in.coral.met;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ReadingsTypeTokenForJson extends TypeToken<HashMap<String, String>> {

}
