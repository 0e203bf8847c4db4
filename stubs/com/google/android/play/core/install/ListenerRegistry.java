// Stand-in for Play Core's install-state listener registry (internal, R8-named in the library; the AppUpdateManager's listenerRegistry).
package com.google.android.play.core.install;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    private final Set<InstallStateUpdatedListener> listeners = new LinkedHashSet<>();

    public synchronized void register(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public synchronized boolean isRegistered(InstallStateUpdatedListener listener) {
        return listeners.contains(listener);
    }
}
