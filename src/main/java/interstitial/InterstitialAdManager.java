package interstitial;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdCallbackAdapter;

import welrario.turkish.german.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Keeps one interstitial loaded for a screen and shows it on the user actions that offer one.
 * A shown ad is used up: a new one is loaded once it is dismissed.
 */
public final class InterstitialAdManager {
    public final Activity activity;
    public InterstitialAd interstitialAd;

    public InterstitialAdManager(Activity activity) {
        this.activity = activity;
        // Loading starts at construction, so an ad can be ready by the first user action.
        load();
    }

    public final void load() {
        AdRequest request = new AdRequest(new AdRequest.Builder(21));
        InterstitialAd.load(activity, activity.getString(R.string.inter), request, new AdCallbackAdapter(this, 2));
    }

    /** Shows the loaded ad, if any; never waits for a load. */
    public final void showAd() {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            return;
        }
        // Cleared before show(), so a second call while the ad is on screen does nothing.
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Reloading after dismissal or a failed show keeps one ad on hand.
                load();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                load();
            }
        });
        ad.show(activity);
    }
}
