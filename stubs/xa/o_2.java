/** Stand-in for com.google.gson.JsonObject (obfuscated name xa.o_2): a JSON object. */
package xa;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Members in insertion order. Serialised by xa.i_2 as the object it holds. Also named
 * json.o_2 and json.JsonResponse in the code (put, addProperty, get, has).
 */
public class o_2 extends m_2 {
    public final LinkedHashMap<String, m_2> a = new LinkedHashMap<>();

    /** addProperty; a null value is stored as JSON null. */
    public void f(String name, String value) {
        a.put(name, value == null ? n_2.INSTANCE : new m_2(new JsonPrimitive(value)));
    }

    public void f(String name, Number value) {
        a.put(name, value == null ? n_2.INSTANCE : new m_2(new JsonPrimitive(value)));
    }

    public void f(String name, Boolean value) {
        a.put(name, value == null ? n_2.INSTANCE : new m_2(new JsonPrimitive(value)));
    }

    /** get: null when the member is absent. */
    public m_2 g(String name) {
        return a.get(name);
    }

    /** has. */
    public boolean k(String name) {
        return a.containsKey(name);
    }

    public boolean has(String name) {
        return a.containsKey(name);
    }

    /** get. */
    public m_2 get(String name) {
        return a.get(name);
    }

    /** addProperty. */
    public void put(String name, String value) {
        f(name, value);
    }

    public void addProperty(String name, String value) {
        f(name, value);
    }

    public void addProperty(String name, Number value) {
        f(name, value);
    }

    public void addProperty(String name, Boolean value) {
        f(name, value);
    }

    /** getAsJsonArray: the member cast to an array. */
    public k_2 h(String name) {
        return (k_2) a.get(name);
    }

    @Override
    public JsonElement toGson() {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, m_2> entry : a.entrySet()) {
            object.add(entry.getKey(), entry.getValue() == null ? null : entry.getValue().toGson());
        }
        return object;
    }
}
