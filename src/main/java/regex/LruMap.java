/*
 * LinkedHashMap kept in access order whose size limit comes from the owning SizedCache's maxSize.
 * It drops the least recently used entry whenever an insert pushes its size past that limit.
 */
package regex;

import java.util.LinkedHashMap;
import java.util.Map;

// Simple LRU cache.
public final class LruMap extends LinkedHashMap<Object, Object> {
	public final PatternCache.SizedCache<?, ?> config;

	public LruMap(final PatternCache.SizedCache<?, ?> cache, final int n) {
		// The true argument selects access order, so each get moves the entry to the end; 0.75 is
		// the load factor.
		super(n, 0.75f, true);
		this.config = cache;
	}

	@Override
	public final boolean removeEldestEntry(final Map.Entry<Object, Object> entry) {
		// With maxSize 100, the insert that makes 101 entries removes the least recently accessed
		// one.
		return this.size() > this.config.maxSize;
	}
}
