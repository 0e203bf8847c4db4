// Stand-in for a Firebase component built from the Context (compile-only).
package platform;

import android.content.Context;

public class ContextService {
    public ContextService(Context context) {
    }
}
