// Stand-in for androidx.recyclerview.widget.AsyncListDiffer: a update callback, b config, d list listeners, e current
// list, f its read-only view, g generation of the latest submit, h main-thread executor, a() = onCurrentListChanged.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import config.DifferSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor h = command -> new Handler(Looper.getMainLooper()).post(command);

    public final c_2 a;
    public final DifferSettings b;
    public final List<I_2> d = new CopyOnWriteArrayList<>();
    public ArrayList e;
    public List f = Collections.emptyList();
    public int g;

    public f_2(c_2 updateCallback, DifferSettings config) {
        this.a = updateCallback;
        this.b = config;
    }

    public void a() {
        for (I_2 listener : d) {
            listener.onCurrentListChanged(Collections.emptyList(), f);
        }
    }
}
