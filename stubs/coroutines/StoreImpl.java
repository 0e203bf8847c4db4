// Stand-in for androidx.datastore's DataStoreImpl: its data flow and update (compile-only).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import updates.UpdateBlock;

public abstract class StoreImpl {
    public Flow data;

    public abstract Object update(UpdateBlock block, Continuation continuation);
}
