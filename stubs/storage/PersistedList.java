/** Stand-in for a preferences-backed queue (invented name storage.PersistedList): items saved under one key, each followed by the separator. */
package storage;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * String items kept in order and saved to preferences by the caller; lock on items to use them.
 */
public class PersistedList {

    public final ArrayDeque<String> items = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PersistedList(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
