// Stand-in for androidx.datastore.core.DataStore: a store whose data is a flow of values.
package androidx.datastore.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public interface DataStore<T> {
    Flow<T> getData();

    /** suspend updateData(transform): the compiled form takes the continuation. */
    Object updateData(Function2<T, Continuation<? super T>, Object> transform, Continuation<? super T> continuation);
}
