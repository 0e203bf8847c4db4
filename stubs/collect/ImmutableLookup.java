// Stand-in for shaded Guava ImmutableMap: a read-only lookup table.
package collect;

import java.util.Map;

public final class ImmutableLookup {
    private final Map<String, String> map;

    public ImmutableLookup(Map<String, String> map) {
        this.map = Map.copyOf(map);
    }

    public String get(String key) {
        return map.get(key);
    }
}
