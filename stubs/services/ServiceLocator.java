// Stand-in for an unidentified Kotlin object holding a TextActions (compile-only).
package services;

import actions.TextActions;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public final TextActions textActions = new TextActions();

    private ServiceLocator() {
    }
}
