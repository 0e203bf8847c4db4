// Stand-in for androidx.activity.OnBackPressedDispatcher: back goes to the last enabled callback, else to the fallback.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    final List<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        // Adding a callback again moves it to the end, so it is asked first.
        callback.remove();
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    // The owner is the activity that owns this dispatcher; the callbacks go when it does.
    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        // The owner is ignored here, unlike androidx, which adds the callback only while the owner
        // is started and drops it on destroy.
        addCallback(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
