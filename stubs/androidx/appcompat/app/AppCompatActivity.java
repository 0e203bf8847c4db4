// Stand-in for androidx.appcompat.app.AppCompatActivity: a framework Activity with the support action bar, the back
// dispatcher, activity-result launchers, a fragment manager, and the per-app language applied to its resources.
package androidx.appcompat.app;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    private static final int FIRST_REQUEST_CODE = 0xA000;

    private final List<ActivityResultLauncher<Object>> launchers = new ArrayList<>();
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);
    private FragmentManager fragmentManager;
    private ActionBar supportActionBar;

    @Override
    protected void attachBaseContext(Context base) {
        // A language chosen with AppCompatDelegate.setApplicationLocales overrides the system one.
        LocaleList locales = base.getSystemService(LocaleManager.class).getApplicationLocales();
        if (!locales.isEmpty()) {
            Configuration config = new Configuration(base.getResources().getConfiguration());
            config.setLocales(locales);
            base = base.createConfigurationContext(config);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forgetActivities(false);
        AppCompatDelegate.sActivityDelegates.add(new WeakReference<>(this));
        ProcessLifecycleOwner.sInstance.attach(getApplication());
    }

    @Override
    protected void onStart() {
        super.onStart();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void onDestroy() {
        forgetActivities(true);
        super.onDestroy();
    }

    /** Drops from the live list the activities that are gone, from another Application (an earlier run), or this one. */
    private void forgetActivities(boolean self) {
        for (Iterator<WeakReference<Activity>> it = AppCompatDelegate.sActivityDelegates.iterator(); it.hasNext(); ) {
            Activity activity = it.next().get();
            if (activity == null || activity.getApplication() != getApplication() || (self && activity == this)) {
                it.remove();
            }
        }
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        if (bar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.bar != bar) {
            supportActionBar = new ActionBar(bar);
        }
        return supportActionBar;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    public <O> ActivityResultLauncher<Object> registerForActivityResult(ActivityResultContract<O> contract,
            ActivityResultCallback<O> callback) {
        // Codes count up from 0xA000 in registration order here, where androidx picks random codes
        // and throws if the activity is already started.
        ActivityResultLauncher<Object> launcher =
                new ActivityResultLauncher<>(this, FIRST_REQUEST_CODE + launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultLauncher<Object> launcher : launchers) {
            if (launcher.dispatchResult(requestCode, resultCode, data)) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
