// Stand-in for ListAdapter's list listener: forwards to the adapter's onCurrentListChanged, which the app's adapter
// does not override, so there is nothing to do.
package androidx.recyclerview.widget;

import java.util.List;

public final class I_2 {

    public I_2(RecyclerView.Adapter<?> adapter) {
    }

    public void onCurrentListChanged(List<?> previousList, List<?> currentList) {
    }
}
