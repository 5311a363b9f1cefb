/** Stand-in for com.google.gson.JsonElement (invented name json.ApiError): one node of a JSON tree. */
package json;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * The root of the project's JsonPrimitive. Values of this type are written by xa.i_2 as the JSON
 * they hold.
 */
public class ApiError {
    public boolean getAsBoolean() {
        return toGson().getAsBoolean();
    }

    public double getAsDouble() {
        return toGson().getAsDouble();
    }

    public String getAsString() {
        return toGson().getAsString();
    }

    public String asString() {
        return getAsString();
    }

    /** This node as Gson's tree. */
    public JsonElement toGson() {
        if (this instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) this).value;
            if (value instanceof Boolean) {
                return new com.google.gson.JsonPrimitive((Boolean) value);
            }
            if (value instanceof Number) {
                return new com.google.gson.JsonPrimitive((Number) value);
            }
            return new com.google.gson.JsonPrimitive(String.valueOf(value));
        }
        return JsonNull.INSTANCE;
    }

    /** The JSON text of this node. */
    @Override
    public String toString() {
        return toGson().toString();
    }
}
