package setup;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

import app.ads.AdCallbackAdapter;

import welrario.turkish.german.R;

/**
 * Holds the extra interstitial shown after a picture's text has been recognised.
 */
public final class AdManagerHelper {
    public final Activity activity;
    public l2.a_2 interstitialAd;

    public AdManagerHelper(Activity activity) {
        this.activity = activity;
    }

    public final void initialize() {
        AdRequest request = new AdRequest(new AdRequest.Builder(21));
        l2.a_2.a(activity, activity.getString(R.string.inter), request, new AdCallbackAdapter(this, 3));
    }

    /** Shows the loaded ad once, then loads the next one. */
    public final void trigger() {
        l2.a_2 ad = interstitialAd;
        if (ad != null) {
            interstitialAd = null;
            ad.c(activity);
            initialize();
        }
    }
}
