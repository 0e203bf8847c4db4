// Stand-in for androidx.lifecycle.LifecycleRegistry as the app reaches it (F_2.k.h): a() = addObserver; tells its
// observers when the owner starts and stops.
package androidx.lifecycle;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry {
    private final u_2 owner;
    private final List<e_2> observers = new ArrayList<>();
    private boolean started;

    LifecycleRegistry(u_2 owner) {
        this.owner = owner;
    }

    public void a(e_2 observer) {
        if (owner == F_2.k && observer instanceof Application) {
            // The app observing its own process lifecycle: start counting its activities now.
            F_2.k.attach((Application) observer);
        }
        observers.add(observer);
        observer.j(owner);
        if (started) {
            observer.onStart(owner);
        }
    }

    /** A new Application means a new run (another test in this VM): the old run's state and app observers go. */
    void reset(Application current) {
        started = false;
        observers.removeIf(observer -> observer instanceof Application && observer != current);
    }

    void setStarted(boolean started) {
        if (this.started == started) {
            return;
        }
        this.started = started;
        for (e_2 observer : new ArrayList<>(observers)) {
            if (started) {
                observer.onStart(owner);
            } else {
                observer.onStop(owner);
            }
        }
    }
}
