// Stand-in for a UMP SDK internal object bound to the main-thread component (compile-only).
package consentsdk;

import shared.SharedComponent;

public class BoundTask {
    public final Object source;
    public final SharedComponent main;

    public BoundTask(Object source, SharedComponent main) {
        this.source = source;
        this.main = main;
    }
}
