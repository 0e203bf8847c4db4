// Stand-in for Glide's LruCache: keeps the most recently used entries up to its size.
package util;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizedCache {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>(100, 0.75f, true);

    public SizedCache(long maxSize, int unused) {
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    /**
     * Counts each entry as one; Glide's LruCache sizes them via getSize.
     */
    public synchronized Object put(Object key, Object value) {
        Object previous = entries.put(key, value);
        while (entries.size() > maxSize) {
            Map.Entry<Object, Object> eldest = entries.entrySet().iterator().next();
            entries.remove(eldest.getKey());
        }
        return previous;
    }
}
