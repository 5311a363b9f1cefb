/** Stand-in for com.google.gson.JsonArray (obfuscated name xa.k_2): a JSON array. */
package xa;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The elements in order.
 */
public class k_2 extends m_2 implements Iterable<m_2> {
    public final ArrayList<m_2> a = new ArrayList<>();

    @Override
    public Iterator<m_2> iterator() {
        return a.iterator();
    }

    @Override
    public JsonElement toGson() {
        JsonArray array = new JsonArray();
        for (m_2 item : a) {
            array.add(item == null ? null : item.toGson());
        }
        return array;
    }
}
