/** Stand-in for activity's ActivityResultRegistry bookkeeping (obfuscated name androidx.activity.result.g_2) that androidx.activity.e_2 delivers a result through; the served ComponentActivity keeps its own registry, so nothing in this build creates one. */
package androidx.activity.result;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class g_2 {
    /** Request code to key. */
    public final Map<Integer, String> b = new HashMap<>();
    /** Keys launched and still waiting for their result. */
    public final ArrayList<String> e = new ArrayList<>();
    /** Key to its registered callback. */
    public final Map<String, a_2> f = new HashMap<>();
    /** Results that arrived before a callback was registered. */
    public final Map<String, Object> g = new HashMap<>();
    /** Raw results not parsed yet. */
    public final Bundle h = new Bundle();

    /** A registration: a is the callback told of the result. */
    public static final class a_2 {
        public final ActivityResultCallback<?> a;

        public a_2(ActivityResultCallback<?> callback) {
            this.a = callback;
        }
    }
}
