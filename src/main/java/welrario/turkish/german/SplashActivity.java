/*
 * Shows a splash, starts loading a splash interstitial at once, and then routes to IntroActivity
 * or MainActivity depending on the "isIntroShown" preference. Above API 31 the system splash
 * screen's exit listener is used; otherwise, or if that setup throws, a layout is shown and
 * SplashStarter is posted after 5000 ms. An interstitial is shown only on the MainActivity path
 * and only when "splash_inter_ads" is "come".
 */
package welrario.turkish.german;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.ads.AdRequest;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.AdContentCallback;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdCallbackAdapter;
import app.ads.SplashStarter;
import app.ads.SplashExitListener;


import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashActivity extends AppCompatActivity {
    public final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Not assigned in this class; navigateToNextScreen shows it when it is non-null and otherwise
     * starts a new load.
     */
    public InterstitialAd interstitialAd;

    public final void navigateToNextScreen() {
        SharedPreferences prefs = getSharedPreferences("IntroPrefs", MODE_PRIVATE);
        boolean isIntroShown = prefs.getBoolean("isIntroShown", false);
        Intent intent;
        // The first run goes to the intro with no ad; the flag reads false when it was never
        // saved.
        if (!isIntroShown) {
            intent = new Intent(this, IntroActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            // A content callback is set before the ad is shown over the newly started
            // MainActivity; if no ad is ready, a new load starts instead of waiting.
            if (remoteConfig.getString("splash_inter_ads").equalsIgnoreCase("come")) {
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new AdContentCallback(this, 2));
                    if (interstitialAd != null) {
                        interstitialAd.show(this);
                    }
                } else {
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder(21));
                    String adUnitId = getResources().getString(R.string.SPLASH_INTER_AD_UNIT_ID);
                    InterstitialAd.load(this, adUnitId, adRequest, new AdCallbackAdapter(this, 1));
                }
            }
        }
        // Runs on every path, so the splash is closed whichever screen comes next.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starting the load here gives it the whole splash duration to complete before
        // navigateToNextScreen checks interstitialAd.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder(21));
        String adUnitId = getResources().getString(R.string.SPLASH_INTER_AD_UNIT_ID);
        InterstitialAd.load(this, adUnitId, adRequest, new AdCallbackAdapter(this, 1));

        try {
            int i = Build.VERSION.SDK_INT;
            // i > 31 means API 32 and later; API 31 and earlier show the layout and post
            // SplashStarter variant 0 after 5000 ms.
            if (i > 31) {
                getSplashScreen().setOnExitAnimationListener(new SplashExitListener(this));
            } else {
                setContentView(R.layout.activity_splash);
                new Handler(Looper.getMainLooper()).postDelayed(new SplashStarter(this, 0), 5000L);
            }
        } catch (Exception e) {
            // Any exception from the splash setup falls back to the same delayed path, using
            // SplashStarter variant 1.
            setContentView(R.layout.activity_splash);
            new Handler(Looper.getMainLooper()).postDelayed(new SplashStarter(this, 1), 5000L);
        }
    }
}
