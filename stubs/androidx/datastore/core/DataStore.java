// Stand-in for androidx.datastore.core.DataStore: a store whose data is a flow of values.
package androidx.datastore.core;

import kotlinx.coroutines.flow.Flow;

public interface DataStore<T> {
    Flow<T> getData();
}
