// Stand-in for the Firebase analytics-connector constants (the allowed event names) (compile-only).
package connector;

import collect.NameSet;

public final class EventNames {
    public static final NameSet allowed = new NameSet();

    private EventNames() {
    }
}
