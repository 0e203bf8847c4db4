// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback.
package androidx.recyclerview.widget;

/**
 * Lacks the library's onMoved and onChanged forwards.
 */
public final class AdapterListUpdateCallback {
    private final RecyclerView.Adapter<?> adapter;

    public AdapterListUpdateCallback(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }
}
