/**
 * Stand-in for the transport runtime's SQLite event store (obfuscated name d5.n_2): here it only
 * counts dropped events per log source and reason.
 */
package d5;

import java.util.HashMap;
import java.util.Map;

public final class n_2 {
    /** Encoding of stored events. */
    public static t4.b_2 l;

    private final Map<String, Long> droppedCounts = new HashMap<>();

    /** Counts count events of logSource as dropped for reason. */
    public synchronized void g(long count, z4.c_2.a_2 reason, String logSource) {
        String key = logSource + "/" + reason;
        Long old = droppedCounts.get(key);
        droppedCounts.put(key, (old == null ? 0L : old) + count);
    }

    /** A step run over the store's database or cursor. */
    public interface a_2 {
        Object apply(Object input);
    }

    /** One metadata pair of an event. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String key, String value) {
            this.a = key;
            this.b = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof b_2)) {
                return false;
            }
            b_2 other = (b_2) o;
            return java.util.Objects.equals(a, other.a) && java.util.Objects.equals(b, other.b);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(a, b);
        }
    }
}
