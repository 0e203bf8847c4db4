// Stand-in for androidx.datastore.preferences.core.Preferences: a map of preference values.
package androidx.datastore.preferences.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Concrete here, keyed by strings; the library's is abstract.
 */
public class Preferences {
    private final Map<String, Object> values;

    public Preferences(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    public Map<String, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }

    /** A read-only copy. */
    public Preferences toPreferences() {
        return new Preferences(values);
    }
}
