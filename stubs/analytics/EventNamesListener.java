// Stand-in for the Firebase analytics-connector handle (registerEventNames).
package analytics;

import java.util.HashSet;

public interface EventNamesListener {
    void registerEventNames(HashSet names);
}
