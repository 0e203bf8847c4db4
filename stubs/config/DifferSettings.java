// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig: the background executor and the item callback (kind is
// the number R8 passes along, 11).
package config;

import androidx.recyclerview.widget.ItemCallback;

public final class DifferSettings {
    public final Object executor;
    public final int kind;
    public final ItemCallback itemCallback;

    public DifferSettings(Object executor, int kind, ItemCallback itemCallback) {
        this.executor = executor;
        this.kind = kind;
        this.itemCallback = itemCallback;
    }
}
