// Stand-in for a Firebase analytics-connector registration of one origin (compile-only).
package connector;

import java.util.HashSet;

public class Registration {
    public final HashSet eventNames = new HashSet();
}
