package welrario.turkish.german;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.window.SplashScreen;
import android.window.SplashScreenView;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The system's side of the splash screen (Android 12 and later), which Robolectric leaves out: it
 * keeps the exit listener that an activity sets and, once the activity is up, hands that listener
 * the splash view, as the system does when the app's first frame is drawn.
 */
final class SystemSplashScreen implements SplashScreen {
    private OnExitAnimationListener listener;

    /** Gives the activity this splash screen in place of Robolectric's, which drops the listener. */
    static SystemSplashScreen attach(Activity activity) {
        SystemSplashScreen splash = new SystemSplashScreen();
        // Overwrites the shadow's private field named splashScreen. If Robolectric renames that
        // field, this breaks.
        ReflectionHelpers.setField(Shadow.extract(activity), "splashScreen", splash);
        return splash;
    }

    /** Hands the splash view (the app icon on white) to the exit listener, if the activity set one. */
    void handOver(Activity activity) {
        OnExitAnimationListener exit = listener;
        // The listener gets the view at most once, and a finishing activity gets nothing.
        if (exit == null || activity.isFinishing()) {
            return;
        }
        // Cleared before the listener runs, so a second call to handOver does nothing.
        listener = null;
        SplashScreenView view = new SplashScreenView.Builder(activity)
                .setBackgroundColor(Color.WHITE)
                .setCenterViewDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()))
                .build();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view);
        view.attachHostWindow(activity.getWindow());
        exit.onSplashScreenExit(view);
    }

    @Override
    public void setOnExitAnimationListener(OnExitAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void clearOnExitAnimationListener() {
        listener = null;
    }

    /**
     * The theme is ignored, and the view is always built with a white background.
     */
    @Override
    public void setSplashScreenTheme(int themeId) {
    }
}
