/** Stand-in for CameraX's TagBundle (invented name app.tags.TagStore): tags of a capture. */
package app.tags;

import java.util.HashMap;
import java.util.Map;

public class TagStore {
    private final Map<Object, Object> tags = new HashMap<>();

    public TagStore(Map<?, ?> tags) {
        if (tags != null) {
            this.tags.putAll(tags);
        }
    }

    /** The tag under key, or null. */
    public Object get(Object key) {
        return tags.get(key);
    }
}
