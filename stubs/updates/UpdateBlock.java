// Stand-in for the suspend lambda that PreferenceDataStore.updateData wraps around the transform (compile-only).
package updates;

import kotlin.jvm.functions.Function2;

public class UpdateBlock {
    public final Function2 transform;

    public UpdateBlock(Function2 transform, Object completion) {
        this.transform = transform;
    }
}
