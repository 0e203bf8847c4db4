// Stand-in for androidx.recyclerview.widget.AsyncListDiffer.
package androidx.recyclerview.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class AsyncListDiffer {
    public static final Executor sMainThreadExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    public final AdapterListUpdateCallback mUpdateCallback;
    public final AsyncDifferConfig mConfig;
    public final List<ListListener> mListeners = new CopyOnWriteArrayList<>();
    public ArrayList mList;
    public List mReadOnlyList = Collections.emptyList();
    public int mMaxScheduledGeneration;

    public AsyncListDiffer(AdapterListUpdateCallback updateCallback, AsyncDifferConfig config) {
        this.mUpdateCallback = updateCallback;
        this.mConfig = config;
    }

    public void onCurrentListChanged() {
        for (ListListener listener : mListeners) {
            // The previous list is always empty here; the library passes the list just replaced.
            listener.onCurrentListChanged(Collections.emptyList(), mReadOnlyList);
        }
    }
}
