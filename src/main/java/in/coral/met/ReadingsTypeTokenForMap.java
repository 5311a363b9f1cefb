/*
 * Carries HashMap<String, String> as a full generic type so Gson can rebuild the reading map from
 * JSON in ReadingsLoadTask.
 */
package in.coral.met;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ReadingsTypeTokenForMap extends TypeToken<HashMap<String, String>> {

}
