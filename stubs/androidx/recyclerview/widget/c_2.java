// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback: f = onInserted, g = onRemoved.
package androidx.recyclerview.widget;

public final class c_2 {
    private final RecyclerView.Adapter<?> adapter;

    public c_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public void f(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    public void g(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }
}
