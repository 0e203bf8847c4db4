// Stand-in for the UMP SDK internal statics (main = the main-thread component) (compile-only).
package consentsdk;

import shared.SharedComponent;

public final class Dispatchers {
    public static SharedComponent main;

    private Dispatchers() {
    }
}
