package welrario.turkish.german;

import interstitial.InterstitialAdManager;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.a0_2;

import d1.l_2;

import h.a_2;
import h.o_2;
import h.s_2;

import app.ads.SettingsFragment;

import o.e1_2;

/**
 * Hosts SettingsFragment under an app bar and shows an interstitial when the user leaves through
 * the up button.
 */
public final class SettingsActivity extends o_2 {

    public InterstitialAdManager interstitialAdManager;

    public final Q_2 backPressedCallback = new Q_2(this, 9);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.appbarlayout);
        // Reads these statics so their classes get initialized
        l_2 delegateDefaults = s_2.b;
        int vectorResourcesFlag = e1_2.a;
        Toolbar toolbar = findViewById(R.id.toolbar);

        getOnBackPressedDispatcher().a(this, backPressedCallback);

        // The action bar calls run only when the layout contains a toolbar, because
        // getSupportActionBar() could otherwise be null.
        if (toolbar != null) {
            toolbar.setTitle(getResources().getString(R.string.action_settings));
            setSupportActionBar(toolbar);
            getSupportActionBar();
            a_2 supportActionBar2 = getSupportActionBar();
            supportActionBar2.m(true);
            a_2 supportActionBar3 = getSupportActionBar();
            supportActionBar3.n();
        }

        interstitialAdManager = new InterstitialAdManager(this);

        a0_2 supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(supportFragmentManager);
        // Adds the fragment to R.id.frame on each create, including recreation after a
        // configuration change.
        transaction.c(R.id.frame, new SettingsFragment(), null, 2);
        transaction.f(false);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is the value of android.R.id.home, the up button.
        if (menuItem.getItemId() == 16908332) {
            finish();
            interstitialAdManager.showInterstitial();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
