// Stand-in for androidx.lifecycle.ProcessLifecycleOwner: the app starts with its first started activity
// and stops 700 ms after the last one paused, if by then none is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();
    private static final long STOP_DELAY_MS = 700;

    public final LifecycleRegistry mRegistry = new LifecycleRegistry(this);
    private Application application;
    private Handler handler;
    private int startedActivities;
    private int resumedActivities;
    private boolean pauseSent = true;
    private boolean stopSent = true;
    private final Runnable delayedPause = () -> {
        if (resumedActivities == 0) {
            pauseSent = true;
        }
        dispatchStopIfNeeded();
    };

    /** Starts counting the app's activities: called when the Application observes this, and from each AppCompatActivity. */
    public void attach(Application app) {
        // Runs again for each new Application, unlike the library, which attaches only once, at
        // process start.
        if (app != null && app != application) {
            application = app;
            handler = new Handler(Looper.getMainLooper());
            startedActivities = 0;
            resumedActivities = 0;
            pauseSent = true;
            stopSent = true;
            mRegistry.reset(app);
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && stopSent) {
            stopSent = false;
            mRegistry.setStarted(true);
        }
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        resumedActivities++;
        if (resumedActivities == 1) {
            // Observers never get onResume or onPause here; the library's process lifecycle also
            // dispatches ON_RESUME here and ON_PAUSE from the delayed pause.
            if (pauseSent) {
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedActivities--;
        if (resumedActivities == 0) {
            handler.postDelayed(delayedPause, STOP_DELAY_MS);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        dispatchStopIfNeeded();
    }

    private void dispatchStopIfNeeded() {
        if (startedActivities == 0 && pauseSent && !stopSent) {
            stopSent = true;
            mRegistry.setStarted(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
