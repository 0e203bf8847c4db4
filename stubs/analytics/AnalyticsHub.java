// Stand-in for Firebase's AnalyticsConnectorImpl (listeners by origin) (compile-only).
package analytics;

import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsHub {
    public final ConcurrentHashMap listeners = new ConcurrentHashMap();
}
