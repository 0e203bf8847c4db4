// Stand-in for ML Kit's worker-thread executor: runs work on the ML Kit task thread (TaskExecutor),
// at once when already there.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import executor.TaskExecutor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        Handler handler = TaskExecutor.getInstance().handler;
        if (Looper.myLooper() == handler.getLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}
