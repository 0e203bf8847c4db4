// Stand-in for ML Kit's MLTaskExecutor: its task thread is the main looper here, where the Tasks
// stand-in also delivers results.
package executor;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutor {
    private static TaskExecutor instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }
}
