// Stand-in for a datatransport runtime component built by a Dagger factory from its providers (compile-only).
package support;

import app.appset.AppSetIdClientImpl;
import deps.Dependency;

public class ServiceBundle {
    public ServiceBundle(Dependency store, Dependency backend, Dependency scheduler, Dependency guard,
            TimeSource wallClock, TimeSource uptimeClock, AppSetIdClientImpl client) {
    }
}
