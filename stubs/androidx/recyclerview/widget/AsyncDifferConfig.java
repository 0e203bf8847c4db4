// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig: the background executor and the item callback (kind is
// the number R8 passes along, 11).
package androidx.recyclerview.widget;

public final class AsyncDifferConfig {
    public final Object mBackgroundThreadExecutor;
    public final int kind;
    public final ItemCallback mDiffCallback;

    public AsyncDifferConfig(Object executor, int kind, ItemCallback itemCallback) {
        this.mBackgroundThreadExecutor = executor;
        this.kind = kind;
        this.mDiffCallback = itemCallback;
    }
}
