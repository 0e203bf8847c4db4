/*
 * Hosts SettingsFragment in the R.id.frame container under a titled toolbar and shows an
 * interstitial when the user leaves through the up button. onCreate must create
 * interstitialAdManager before onOptionsItemSelected can use it.
 */
package welrario.turkish.german;

import interstitial.InterstitialAdManager;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.BackPressedCallback;
import androidx.fragment.app.FragmentManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.SettingsFragment;

public final class SettingsActivity extends AppCompatActivity {

    public InterstitialAdManager interstitialAdManager;

    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this, 9);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appbarlayout);
        // Reads these statics so their classes get initialized
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Registered with this activity as lifecycle owner, so the callback is removed on destroy.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // All action bar setup is skipped when the layout has no toolbar view, so
        // getSupportActionBar's result is not used in that case.
        if (toolbar != null) {
            toolbar.setTitle(getResources().getString(R.string.action_settings));
            setSupportActionBar(toolbar);
            getSupportActionBar();
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar homeActionBar = getSupportActionBar();
            homeActionBar.setDisplayShowHomeEnabled(true);
        }

        interstitialAdManager = new InterstitialAdManager(this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(supportFragmentManager);
        // Adds a new SettingsFragment into R.id.frame with no tag; commitInternal(false) is the
        // same call commit() makes, so the transaction runs asynchronously.
        transaction.doAddOp(R.id.frame, new SettingsFragment(), null, 2);
        transaction.commitInternal(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // finish runs before showAd, so the interstitial appears as this screen closes.
        if (menuItem.getItemId() == 16908332) {
            finish();
            interstitialAdManager.showAd();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
