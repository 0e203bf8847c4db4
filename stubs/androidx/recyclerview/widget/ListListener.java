// Stand-in for androidx.recyclerview.widget.AsyncListDiffer.ListListener as ListAdapter implements it: forwards to the
// adapter's onCurrentListChanged, which the app's adapter does not override, so there is nothing to do.
package androidx.recyclerview.widget;

import java.util.List;

public final class ListListener {

    public ListListener(RecyclerView.Adapter<?> adapter) {
    }

    public void onCurrentListChanged(List<?> previousList, List<?> currentList) {
    }
}
