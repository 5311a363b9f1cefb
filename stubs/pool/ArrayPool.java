/** Stand-in for an image library's array pool (invented name pool.ArrayPool): reuses byte arrays given back with put(). */
package pool;

import java.util.ArrayDeque;

/**
 * Pool of byte arrays. get() returns a pooled array at least the asked size, or a new one.
 */
public class ArrayPool {

    /** At most this many arrays are kept. */
    public static final int MAX_POOLED = 8;

    private final ArrayDeque<byte[]> pooled = new ArrayDeque<>();

    /** An array of at least the size; only byte[] is supported. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(int size, Class<T> type) {
        if (type != byte[].class) {
            throw new IllegalArgumentException("Only byte arrays are pooled: " + type);
        }
        for (byte[] candidate : pooled) {
            if (candidate.length >= size) {
                pooled.remove(candidate);
                return (T) candidate;
            }
        }
        return (T) new byte[size];
    }

    /** Gives an array back for reuse; other values are ignored. */
    public synchronized <T> void put(T array) {
        if (array instanceof byte[] && pooled.size() < MAX_POOLED) {
            pooled.push((byte[]) array);
        }
    }
}
