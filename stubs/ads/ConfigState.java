// Stand-in for ML Kit's shared remote-config state (active and fetched configs, event logger) (compile-only).
package ads;

import metrics.EventLogger;

public class ConfigState {
    public Object activeConfig;
    public Object fetchedConfig;
    public EventLogger eventLogger;
}
