// Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback (a = areContentsTheSame, b = areItemsTheSame), with
// AsyncDifferConfig.Builder's shared diff executor (static a = its lock, static b = the executor).
package androidx.recyclerview.widget;

import java.util.concurrent.ExecutorService;

public abstract class d_2 {
    public static final Object a = new Object();
    public static ExecutorService b;

    public abstract boolean a(Object oldItem, Object newItem);

    public abstract boolean b(Object oldItem, Object newItem);
}
