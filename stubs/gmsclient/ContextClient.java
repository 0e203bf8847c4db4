// Stand-in for an R8-merged GMS API client built from a Context (compile-only).
package gmsclient;

import android.content.Context;

public class ContextClient {
    public final Context context;
    public final int kind;

    public ContextClient(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
