// Stand-in for androidx.appcompat.app.AppCompatDelegate: the live activities (sActivityDelegates) and the per-app
// language. setApplicationLocales stores it with the system (LocaleManager, as AppCompat does on Android 13+), applies
// it to the app as the system's configuration change does (the package manager's cached labels, such as the screen
// titles, are dropped) and restarts the open screens in it.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArraySet;

import androidx.core.os.LocaleListCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public final class AppCompatDelegate {
    public static final ArraySet<WeakReference<Activity>> sActivityDelegates = new ArraySet<>();

    @SuppressWarnings("deprecation")
    public static void setApplicationLocales(LocaleListCompat locales) {
        boolean stored = false;
        for (WeakReference<Activity> ref : new ArrayList<>(sActivityDelegates)) {
            Activity activity = ref.get();
            if (activity == null) {
                continue;
            }
            if (!stored) {
                Context app = activity.getApplicationContext();
                app.getSystemService(LocaleManager.class).setApplicationLocales(locales.unwrap());
                if (!locales.isEmpty()) {
                    Locale.setDefault(locales.unwrap().get(0));
                }
                Resources resources = app.getResources();
                Configuration config = new Configuration(resources.getConfiguration());
                config.setLocales(locales.unwrap());
                resources.updateConfiguration(config, resources.getDisplayMetrics());
                try {
                    java.lang.reflect.Method dropLabels = Class.forName("android.app.ApplicationPackageManager").getDeclaredMethod("configurationChanged");
                    dropLabels.setAccessible(true);
                    dropLabels.invoke(null);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                stored = true;
            }
            // Restarted after the current work, so a screen that finishes itself meanwhile is left alone.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.recreate();
                }
            });
        }
    }
}
