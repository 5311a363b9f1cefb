/** Stand-in for com.google.gson.JsonElement (obfuscated name xa.m_2): one node of a JSON tree. */
package xa;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.Map;

/**
 * A leaf holds a Gson primitive; objects, arrays and null are the subclasses o_2, k_2 and n_2.
 * toGson and of convert to and from Gson's own tree. json.o_2 and json.JsonResponse are this
 * same JsonObject in the code, mended to o_2.
 */
public class m_2 extends json.ApiError {
    /** The primitive of a leaf; null for objects, arrays and null. */
    public final JsonPrimitive value;

    protected m_2() {
        this.value = null;
    }

    public m_2(JsonPrimitive value) {
        this.value = value;
    }

    /** getAsString: the text of a primitive. */
    public String d() {
        return getAsString();
    }

    /** getAsBoolean. */
    public boolean a() {
        return toGson().getAsBoolean();
    }

    /** getAsJsonObject: throws IllegalStateException when this is not an object. */
    @Override
    public o_2 c() {
        if (this instanceof o_2) {
            return (o_2) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    /** This node as Gson's tree. */
    @Override
    public JsonElement toGson() {
        return value;
    }

    /** Converts Gson's tree to this tree; Java null and JSON null both give an n_2. */
    public static m_2 of(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return n_2.INSTANCE;
        }
        if (element.isJsonObject()) {
            o_2 object = new o_2();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                object.a.put(entry.getKey(), of(entry.getValue()));
            }
            return object;
        }
        if (element.isJsonArray()) {
            k_2 array = new k_2();
            for (JsonElement item : element.getAsJsonArray()) {
                array.a.add(of(item));
            }
            return array;
        }
        return new m_2(element.getAsJsonPrimitive());
    }
}
