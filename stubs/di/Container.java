// Stand-in for Firebase components ComponentContainer (compile-only).
package di;

import java.util.Set;

public interface Container {
    Object get(Class<?> type);

    Set setOf(Class<?> type);
}
