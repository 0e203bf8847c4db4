// Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback, with AsyncDifferConfig.Builder's shared diff executor
// and its lock.
package androidx.recyclerview.widget;

import java.util.concurrent.ExecutorService;

public abstract class ItemCallback {
    public static final Object sExecutorLock = new Object();
    public static ExecutorService sDiffExecutor;

    public abstract boolean areContentsTheSame(Object oldItem, Object newItem);

    public abstract boolean areItemsTheSame(Object oldItem, Object newItem);
}
