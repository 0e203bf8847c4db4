package setup;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

import app.ads.AdCallbackAdapter;

import welrario.turkish.german.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the extra interstitial shown after a picture's text has been recognised.
 */
public final class AdManagerHelper {
    public final Activity activity;
    public InterstitialAd interstitialAd;

    /**
     * Nothing loads until initialize() is called.
     */
    public AdManagerHelper(Activity activity) {
        this.activity = activity;
    }

    public final void initialize() {
        AdRequest request = new AdRequest(new AdRequest.Builder(21));
        InterstitialAd.load(activity, activity.getString(R.string.inter), request, new AdCallbackAdapter(this, 3));
    }

    /** Shows the loaded ad once, then loads the next one. */
    public final void trigger() {
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            // Cleared first so the same ad is never shown twice.
            interstitialAd = null;
            ad.show(activity);
            // The next load starts right after show(), without waiting for the ad to be dismissed.
            initialize();
        }
    }
}
