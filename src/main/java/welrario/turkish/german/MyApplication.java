/*
 * Sets up process-wide startup and shows app-open ads when the app returns to the foreground.
 * attachBaseContext installs MultiDex unless the VM already supports it. onCreate then starts the
 * ads initializer on the IO dispatcher, registers this object for per-activity callbacks and as a
 * process lifecycle observer, initializes Firebase and creates the AppOpenAdManager.
 * onActivityStarted records the most recently started activity. The process onStart hands that
 * activity to the manager, which either shows its cached ad or loads a new one.
 */
package welrario.turkish.german;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.firebase.FirebaseApp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.OnShowAdCompleteListener;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.FullScreenCallback;
import app.ads.AppOpenAdManager;
import app.ads.MobileAdsInitializer;

import java.io.File;
import java.util.Date;

import androidx.multidex.MultiDex;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Created at the end of onCreate; read by both onActivityStarted and the process onStart.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Only assigned in onActivityStarted, and only while no app-open ad is showing, so the ad's
     * own screen never becomes the target.
     */
    public Activity currentActivity;

    @Override
    public void attachBaseContext(Context base) {
        // Runs first so the base context exists before getApplicationInfo is called below.
        super.attachBaseContext(base);
        // Installs MultiDex unless the VM already supports it
        Log.i("MultiDex", "Installing application");
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                // A RuntimeException here is turned into a null ApplicationInfo, which leads to
                // the early return without installing.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                // Uses the APK path (sourceDir) and the app data directory (dataDir) from the
                // ApplicationInfo.
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any installation failure aborts app startup; only the original message is
                // carried over, not the exception as cause.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            // Not reached on the early return above, so this line marks a completed installation
            // only.
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {

    }

    @Override
    public void onResume(LifecycleOwner owner) {

    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Activity activity = currentActivity;
        if (activity != null)
        {
            AppOpenAdManager manager = appOpenAdManager;
            OnShowAdCompleteListener onShowAdComplete = new OnShowAdCompleteListener(2);
            // While an ad is on screen, returning to the foreground does nothing.
            if (!manager.isShowing) {
                // The loaded ad is only shown while it is less than four hours old
                if (manager.ad != null && new Date().getTime() - manager.loadTime < 14400000L) {
                    AppOpenAd ad = manager.ad;
                    if (ad != null) {
                        // The callback is attached before show() so it is in place when the ad
                        // appears.
                        ad.b.b = new FullScreenCallback(manager, onShowAdComplete, activity);
                    }
                    // Set before show() so that the ad activity's onActivityStarted does not
                    // overwrite currentActivity.
                    manager.isShowing = true;
                    if (ad != null) {
                        ad.show(activity);
                    }
                } else {
                    // Nothing is shown on this foreground entry; the loaded ad can be used on a
                    // later one.
                    manager.loadAd(activity);
                }
            }
        }
    }


    @Override
    public void onStop(LifecycleOwner owner) {

    }


    @Override
    public void onDestroy(LifecycleOwner owner) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs the ads initializer in a coroutine
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MobileAdsInitializer(this, null));
        registerActivityLifecycleCallbacks(this);
        FirebaseApp.initializeApp(this);
        // Observes the whole process, so onStart(LifecycleOwner) fires when the app as a whole
        // comes to the foreground, not for each activity.
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }


    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Skipped while an ad shows, so the activity that was started last before the ad stays as
        // currentActivity.
        if (!appOpenAdManager.isShowing)
            currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
