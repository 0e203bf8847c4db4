// Stand-in for androidx.lifecycle.LifecycleRegistry as the app reaches it (ProcessLifecycleOwner.sInstance.mRegistry):
// tells its observers when the owner starts and stops.
package androidx.lifecycle;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleRegistry {
    private final LifecycleOwner owner;
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    private boolean started;

    LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void addObserver(DefaultLifecycleObserver observer) {
        if (owner == ProcessLifecycleOwner.sInstance && observer instanceof Application) {
            // The app observing its own process lifecycle: start counting its activities now.
            ProcessLifecycleOwner.sInstance.attach((Application) observer);
        }
        // An observer added twice is kept twice and created again; AndroidX ignores an observer it
        // already holds.
        observers.add(observer);
        observer.onCreate(owner);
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
        for (DefaultLifecycleObserver observer : new ArrayList<>(observers)) {
            if (started) {
                observer.onStart(owner);
            } else {
                observer.onStop(owner);
            }
        }
    }
}
