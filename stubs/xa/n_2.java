/** Stand-in for com.google.gson.JsonNull (obfuscated name xa.n_2): JSON null. */
package xa;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/**
 * The single JSON null node.
 */
public final class n_2 extends m_2 {
    public static final n_2 INSTANCE = new n_2();

    private n_2() {
    }

    @Override
    public JsonElement toGson() {
        return JsonNull.INSTANCE;
    }
}
