// Stand-in for ML Kit's delayed-load runnable (R8-merged Runnable, kind 29): completes the task.
package runnables;

import com.google.android.gms.tasks.TaskCompletionSource;

public class DeferredRunnable implements Runnable {
    private final TaskCompletionSource<?> source;

    public DeferredRunnable(TaskCompletionSource<?> source, int kind) {
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetResult(null);
    }
}
