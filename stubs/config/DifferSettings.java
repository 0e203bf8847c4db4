// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig: the background executor and the item callback (kind is
// the number R8 passes along, 11).
package config;

import androidx.recyclerview.widget.d_2;

public final class DifferSettings {
    public final Object executor;
    public final int kind;
    public final d_2 itemCallback;

    public DifferSettings(Object executor, int kind, d_2 itemCallback) {
        this.executor = executor;
        this.kind = kind;
        this.itemCallback = itemCallback;
    }
}
