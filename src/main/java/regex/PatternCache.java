package regex;

import java.util.regex.Pattern;

/**
 * Compiles regular expressions on demand and caches the compiled Patterns by source string. At
 * most 100 of them are kept, in an access-ordered map that evicts the least recently used.
 */
public final class PatternCache {
	public final SizedCache<String, Pattern> cache;

	public PatternCache() {
		this.cache = new SizedCache<>();
	}

	public final Pattern getPattern(final String s) {
		Pattern compile;
		// Reads lock the SizedCache object, the same monitor as its synchronized put, because a
		// get in access order reorders the map.
		synchronized (this.cache) {
			compile = (Pattern) this.cache.lruMap.get(s);
		}
		// Compiling happens outside the lock, so two threads may both compile the same string; the
		// later put wins with an equivalent Pattern.
		if (compile == null) {
			compile = Pattern.compile(s);
			this.cache.put(s, compile);
		}
		return compile;
	}

	// A thread-safe LRU cache.
	public static final class SizedCache<K, V> {
		public final int maxSize;
		public final LruMap lruMap;

		public SizedCache() {
			this.maxSize = 100;
			// Initial capacity is 100 / 0.75 + 1, which is 134, so 100 entries fit without a
			// resize at load factor 0.75.
			this.lruMap = new LruMap(this, (int) (this.maxSize / 0.75f + 1.0f));
		}

		public final synchronized void put(final Object o, final Pattern p) {
			this.lruMap.put(o, p);
		}
	}
}
